/*
 * Static shortcut to the shared DeviceInfoFormat; the first call initializes
 * DeviceInfoFormatHolder.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.CloudConnectorDefSrc;

import play.api.libs.json.Format;

public final class DeviceInfoFormats {
    public static Format<CloudConnectorDefSrc> getFormat() {
        return DeviceInfoFormatHolder.INSTANCE.getFormat();
    }
}
