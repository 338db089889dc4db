/*
 * Static entry points to the shared DeviceInfoSettings instance, exposing its JSON reader and
 * writer for CloudConnectorDefSrc, its logger and the JSON key names it uses. Every method
 * delegates to DeviceInfoSettings.INSTANCE, so the first call triggers that class's static
 * initialization, which builds all readers and writers.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.CloudConnectorDefSrc;

import org.slf4j.Logger;

import play.api.libs.json.JsResult;
import play.api.libs.json.JsValue;
import play.api.libs.json.Reads;
import play.api.libs.json.Writes;

public final class DeviceInfoAccessors {
    public static JsResult readDeviceInfo(final JsValue json) {
        // Returns a JsSuccess with the parsed definition or a JsError listing the fields that
        // failed; it does not throw on bad input.
        return DeviceInfoSettings.INSTANCE.fromJson(json);
    }

    public static JsValue writeDeviceInfo(final CloudConnectorDefSrc defSrc) {
        return DeviceInfoSettings.INSTANCE.toJson(defSrc);
    }

    public static Writes deviceWrites() {
        return DeviceInfoSettings.INSTANCE.getDeviceWrites();
    }

    public static Reads deviceReads() {
        return DeviceInfoSettings.INSTANCE.getDeviceReads();
    }

    public static Reads statusReads() {
        return DeviceInfoSettings.INSTANCE.getStatusReads();
    }

    public static Logger logger() {
        return DeviceInfoSettings.INSTANCE.getLogger();
    }

    public static String createdOnKey() {
        return DeviceInfoSettings.INSTANCE.getCreatedOnKey();
    }

    public static String modifiedOnKey() {
        return DeviceInfoSettings.INSTANCE.getModifiedOnKey();
    }

    public static String versionKey() {
        return DeviceInfoSettings.INSTANCE.getVersionKey();
    }

    public static String dtidKey() {
        return DeviceInfoSettings.INSTANCE.getDtidKey();
    }

    public static String statusKey() {
        return DeviceInfoSettings.INSTANCE.getStatusKey();
    }
}
