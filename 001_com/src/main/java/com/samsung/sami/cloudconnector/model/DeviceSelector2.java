/*
 * Marker type for device selectors, with no members; NoDeviceSelector implements it.
 */
package com.samsung.sami.cloudconnector.model;

public interface DeviceSelector2 {
}
