/*
 * Turns an optional connector definition into an optional pair of the captured device and that
 * definition; an empty Option stays empty.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class DevicePairMapper
    extends AbstractFunction1
    implements Serializable {

  /**
   * Public so DevicePairer can read it when building the pair.
   */
  public final DeviceInfo2 device;

  public final Option pairWithDevice(Option d) {
    return d.map(new DevicePairer(this));
  }

  @Override
  public final Object apply(Object d) {
    return pairWithDevice((Option) d);
  }

  public DevicePairMapper(DeviceLookupMapper mapper, DeviceInfo2 device) {
    this.device = device;
  }

  public static final long serialVersionUID = 0L;
}
