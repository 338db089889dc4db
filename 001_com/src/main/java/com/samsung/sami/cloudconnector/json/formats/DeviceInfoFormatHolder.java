/*
 * Keeps one DeviceInfoFormat, created during class initialization and handed out through INSTANCE.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.CloudConnectorDefSrc;

import play.api.libs.json.Format;

public final class DeviceInfoFormatHolder {
    public static DeviceInfoFormatHolder INSTANCE;

    /**
     * The static block runs this constructor once, and the constructor itself publishes INSTANCE.
     */
    private DeviceInfoFormatHolder() {
        INSTANCE = this;
        this.format = new DeviceInfoFormat();
    }

    private final Format<CloudConnectorDefSrc> format;

    public Format<CloudConnectorDefSrc> getFormat() {
        return this.format;
    }

    static {
        new DeviceInfoFormatHolder();
    }
}
