package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ByExternalDeviceIdSelector;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceSelector2;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq;
import scala.concurrent.Future;
import scala.runtime.AbstractFunction1;

public final class DisconnectPartitioner
    extends AbstractFunction1
    implements Serializable {

  private final CloudConnectorActor owner;

  private final ConnectorHandler command;

  private final CloudConnectorDef device;

  private final DeviceSelector2 disconnectReason;

  private final DeviceSelector2 fallbackReason;

  public final Future partitionDisconnected(Seq devices) {
    // The first part holds devices the owner's cloud config reports available, the second holds
    // the rest. Both parts keep input order.
    Tuple2 tmp1 = devices.partition(new ConnectedPredicate(this));

    Tuple2 tmp2;

    if (tmp1 != null) {
      Seq x = (Seq) tmp1._1();
      Seq y = (Seq) tmp1._2();
      tmp2 = new Tuple2(x, y);
    }
    else {
      throw new MatchError(tmp1);
    }

    Seq connected = (Seq) tmp2._1();
    Seq disconnected = (Seq) tmp2._2();
    Tuple2 tmp3 = new Tuple2(connected, disconnected);

    Seq allDevices = (Seq) tmp3._1();
    Seq expectedDevices = (Seq) tmp3._2();

    // Only the unavailable devices are logged, and only when there are any.
    if (!expectedDevices.isEmpty()) {
      owner.log().debug("{}: device disconnected for {} : {}",
          device.getName(), disconnectReason, expectedDevices.mkString("[", ",","]"));
    }

    // Tokens are refreshed only for available devices. The flag is true only when the fallback
    // selector is a ByExternalDeviceIdSelector.
    return owner.refreshExpiredTokens(command, device, allDevices,
        fallbackReason instanceof ByExternalDeviceIdSelector);
  }

  public CloudConnectorActor getOwner() {
    return owner;
  }

  @Override
  public final Object apply(Object devices) {
    return partitionDisconnected((Seq) devices);
  }

  public DisconnectPartitioner(CloudConnectorActor owner,
                               ConnectorHandler command,
                               CloudConnectorDef device,
                               DeviceSelector2 disconnectReason,
                               DeviceSelector2 fallbackReason) {
    // throw null raises NullPointerException, so a missing owner fails at construction.
    if (owner == null)
      throw null;

    this.owner = owner;

    this.command = command;

    this.device = device;

    this.disconnectReason = disconnectReason;

    this.fallbackReason = fallbackReason;
  }

  public static final long serialVersionUID = 0L;
}
