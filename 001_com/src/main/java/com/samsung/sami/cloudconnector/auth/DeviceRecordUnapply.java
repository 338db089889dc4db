/*
 * Reverse of DeviceRecordFactory, used by the writes in DeviceJsonFormats. It turns a DeviceInfo2
 * into an optional five-tuple through DeviceInfoCompanion.instance.extract. The writes wrap it
 * with unlift, so they rely on it returning a Some, with the fields in the same order as the
 * reads.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.CloudConfig;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.DeviceInfoCompanion;

import scala.Option;
import scala.Serializable;
import scala.Tuple5;
import scala.runtime.AbstractFunction1;

public final class DeviceRecordUnapply extends AbstractFunction1<DeviceInfo2,Option<Tuple5<String,Option<String>,CloudConfig,String,Option<String>>>>
         implements Serializable {
    public static final long serialVersionUID = 0L;

    public DeviceRecordUnapply() {
    }

    public final Option<Tuple5<String,Option<String>,CloudConfig,String,Option<String>>> apply(DeviceInfo2 device) {
        return DeviceInfoCompanion.instance.extract(device);
    }
}
