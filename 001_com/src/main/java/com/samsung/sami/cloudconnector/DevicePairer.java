/*
 * Builds the device and definition Tuple2 for DevicePairMapper, taking the device from the mapper
 * at call time.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class DevicePairer extends AbstractFunction1 implements Serializable {
  private final DevicePairMapper mapper;

  public final Tuple2 toDevicePair(CloudConnectorDef connectorDef) {
    // Device first, definition second, matching the pair order that DeviceInfoService.findDevice
    // documents.
    return new Tuple2(mapper.device, connectorDef);
  }

  @Override
  public final Object apply(Object connectorDef) {
    return toDevicePair((CloudConnectorDef) connectorDef);
  }

  public DevicePairer(DevicePairMapper mapper) {
    // A null mapper throws NullPointerException.
    if (mapper == null)
      throw null;
    this.mapper = mapper;
  }

  public static final long serialVersionUID = 0L;
}
