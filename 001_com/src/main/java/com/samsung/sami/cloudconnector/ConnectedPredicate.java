/*
 * Partition test for DisconnectPartitioner: a device counts as connected when the owning actor's
 * cloud config reports its device id as connected.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ConnectedPredicate
    extends AbstractFunction1
    implements Serializable {

  /**
   * Partitioner whose owner exposes the actor and its cloud config.
   */
  private final DisconnectPartitioner owner;

  public final boolean isConnected(DeviceInfo2 deviceInfo) {
    return owner.getOwner().cloudConfig.isConnected(deviceInfo.getDeviceId());
  }

  @Override
  public final Object apply(Object deviceInfo) {
    return BoxesRunTime.boxToBoolean(isConnected((DeviceInfo2) deviceInfo));
  }

  public ConnectedPredicate(DisconnectPartitioner owner) {
    if (owner == null)
      throw null;

    this.owner = owner;
  }

  public static final long serialVersionUID = 0L;
}
