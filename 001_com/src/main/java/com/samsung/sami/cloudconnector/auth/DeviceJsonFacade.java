/*
 * Static shortcuts to the shared DeviceJsonFormats.INSTANCE. fromJson reads a device from the
 * object under key "di", toJson wraps one under that key, and getReads and getWrites expose the
 * field-level converters without the "di" wrapper.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsObject;
import play.api.libs.json.JsResult;
import play.api.libs.json.Reads;
import play.api.libs.json.Writes;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

/**
 * Static facade over DeviceJsonFormats.
 */

public final class DeviceJsonFacade {

    public static JsResult fromJson(JsObject value) {

        return DeviceJsonFormats.INSTANCE.fromJson(value);
    }

    public static JsObject toJson(DeviceInfo2 device) {
        return DeviceJsonFormats.INSTANCE.toJson(device);
    }

    public static Writes getWrites() {
        return DeviceJsonFormats.INSTANCE.getWrites();
    }
    public static Reads getReads() {
        return DeviceJsonFormats.INSTANCE.getReads();
    }

}
