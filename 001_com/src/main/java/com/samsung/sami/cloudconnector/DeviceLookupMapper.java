/*
 * Maps one device to a future lookup of the cloud connector stored for the device's user, pairing
 * a found definition with the device through DevicePairMapper on the mapper's execution context.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Serializable;
import scala.concurrent.Future;
import scala.runtime.AbstractFunction1;

public final class DeviceLookupMapper extends AbstractFunction1 implements Serializable {
  private final DeviceSeqMapper mapper;

  public final Future lookupDevice(DeviceInfo2 device) {
    return mapper.getService()
        .store.findCloudConnector(device.getUserId())
        .map(new DevicePairMapper(this, device), mapper.executionContext);
  }

  @Override
  public final Object apply(Object device) {
    return lookupDevice((DeviceInfo2) device);
  }

  public DeviceLookupMapper(DeviceSeqMapper mapper) {
    // A null mapper throws NullPointerException.
    if (mapper == null)
      throw null;
    this.mapper = mapper;
  }

  public static final long serialVersionUID = 0L;
}
