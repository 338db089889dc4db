/*
 * Marker type shared by the OnAction and OnNotification messages.
 */
package com.samsung.sami.cloudconnector;

public interface CloudMessage {
}
