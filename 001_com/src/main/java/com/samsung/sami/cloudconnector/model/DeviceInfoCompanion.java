/*
 * Singleton factory and extractor for DeviceInfo: the static block's constructor call stores the
 * one instance, create and the five-argument apply build records, and extract splits one back into
 * a tuple.
 */
package com.samsung.sami.cloudconnector.model;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple5;
import scala.runtime.AbstractFunction5;

public final class DeviceInfoCompanion extends AbstractFunction5 implements Serializable {
    public static DeviceInfoCompanion instance;

    static {
        new DeviceInfoCompanion();
    }

    public final String toString() {
        return "DeviceInfo";
    }

    public DeviceInfo create(String deviceId, Option cloudId, CloudConfig config, String name, Option details) {
        return new DeviceInfo(deviceId, cloudId, config, name, details);
    }

    public Option extract(DeviceInfo deviceInfo) {
        // Null yields None; otherwise a Tuple5 in constructor order: device id, cloud id, config,
        // name, details.
        return deviceInfo == null ? None$.MODULE$ : new Some(new Tuple5(deviceInfo.deviceId(), deviceInfo.cloudId(), deviceInfo.config(), deviceInfo.name(), deviceInfo.details()));
    }

    public Option noneCloudId() {
        return None$.MODULE$;
    }

    public Option noneDetails() {
        return None$.MODULE$;
    }

    /**
     * Deserialization returns the existing instance instead of a new one.
     */
    private Object readResolve() {
        return instance;
    }

    /**
     * Arguments of the wrong type fail with ClassCastException.
     */
    public Object apply(Object deviceId, Object cloudId, Object config, Object name, Object details) {
        return create((String)deviceId, (Option)cloudId, (CloudConfig)config, (String)name, (Option)details);
    }

    private DeviceInfoCompanion() {
        instance = this;
    }
}
