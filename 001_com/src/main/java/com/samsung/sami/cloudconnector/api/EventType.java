/*
 * Two event kinds; valueOf accepts only these exact lowercase names.
 */
package com.samsung.sami.cloudconnector.api;

public enum EventType {
    data,
    user;

}
