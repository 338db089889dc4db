/*
 * Five-argument function that the reads in DeviceJsonFormats use to assemble a DeviceInfo2 once
 * all five JSON fields have been read. Its arguments go straight to the DeviceInfo2 constructor in
 * the order device id, external id, credentials, cloud id, user data.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.CloudConfig;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction5;

public final class DeviceRecordFactory extends AbstractFunction5<String,Option<String>,CloudConfig,String,Option<String>,DeviceInfo2>
        implements Serializable {
    public static final long serialVersionUID = 0L;

    public DeviceRecordFactory() {
    }

    public final DeviceInfo2 apply(String deviceId, Option<String> externalId, CloudConfig credentials, String cloudId, Option<String> userData) {
            return new DeviceInfo2(deviceId, externalId, credentials, cloudId, userData);
    }
}
