package com.samsung.sami.cloudconnector.model;

/**
 * Source of an event. EventCompanion's default is data.
 */
public enum EventOrigin {
    data,
    user;

}
