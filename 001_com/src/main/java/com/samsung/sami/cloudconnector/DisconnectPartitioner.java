/*
 * Splits the devices found for a selector into connected and disconnected by the actor's cloud
 * config, logs the disconnected ones at debug level, and asks the actor to refresh expired tokens
 * for the connected ones. It carries the handler, connector definition and both selectors captured
 * when the lookup started. The selector appears only in the log line, and the refresh selector
 * only decides the refresh flag.
 */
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

  private final ConnectorHandler handler;

  private final CloudConnectorDef connectorDef;

  private final DeviceSelector2 selector;

  private final DeviceSelector2 refreshSelector;

  public final Future partitionDisconnected(Seq devices) {
    // The first part holds devices the owner's cloud config reports connected, the second holds
    // the rest. Both parts keep input order.
    Tuple2 tmp1 = devices.partition(new ConnectedPredicate(this));

    Tuple2 tmp2;

    // partition returns a Tuple2, so the MatchError branch runs only if it returned null.
    if (tmp1 != null) {
      Seq x = (Seq) tmp1._1();
      Seq y = (Seq) tmp1._2();
      tmp2 = new Tuple2(x, y);
    }
    else {
      throw new MatchError(tmp1);
    }

    // Example: devices A, B, C with B disconnected give connected A, C and a logged list of B.
    Seq connected = (Seq) tmp2._1();
    Seq disconnected = (Seq) tmp2._2();

    // Nothing is logged when every device is connected, including for an empty input.
    if (!disconnected.isEmpty()) {
      owner.log().debug("{}: device disconnected for {} : {}",
          connectorDef.getName(), selector, disconnected.mkString("[", ",","]"));
    }

    // Tokens are refreshed only for available devices. The flag is true only when the refresh
    // selector is a ByExternalDeviceIdSelector.
    return owner.refreshExpiredTokens(handler, connectorDef, connected,
        refreshSelector instanceof ByExternalDeviceIdSelector);
  }

  /**
   * Exposes the actor to ConnectedPredicate.
   */
  public CloudConnectorActor getOwner() {
    return owner;
  }

  @Override
  public final Object apply(Object devices) {
    return partitionDisconnected((Seq) devices);
  }

  public DisconnectPartitioner(CloudConnectorActor owner,
                               ConnectorHandler handler,
                               CloudConnectorDef connectorDef,
                               DeviceSelector2 selector,
                               DeviceSelector2 refreshSelector) {
    // A null owner throws NullPointerException.
    if (owner == null)
      throw null;

    this.owner = owner;

    this.handler = handler;

    this.connectorDef = connectorDef;

    this.selector = selector;

    this.refreshSelector = refreshSelector;
  }

  public static final long serialVersionUID = 0L;
}
