/*
 * Continuation for DeviceInfoService.storeAndNotify that turns the Boolean result of an
 * unsubscribe into a future. It holds the service, device and connector definition captured when
 * the unsubscribe started, and deletes through the service's store keyed by device id and
 * connector name.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.MatchError;
import scala.Serializable;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ConditionalStoreFn extends AbstractFunction1 implements Serializable {
  private final DeviceInfoService service;
  private final DeviceInfo2 device;
  private final CloudConnectorDef connectorDef;

  /**
   * Runs after unsubscribe. True deletes the device's credentials under the connector's name. False
   * returns an already completed future of false without touching the store.
   */
  public final Future storeIfChanged(boolean unsubscribed) {
    Future res;
    if (true == unsubscribed){
      res = service.store.deleteDeviceCredentials(device.getDeviceId(), this.connectorDef.getName());
    } else if(false == unsubscribed) {
      res = Future$.MODULE$.successful(BoxesRunTime.boxToBoolean(false));
    } else {
      throw new MatchError(BoxesRunTime.boxToBoolean(unsubscribed));
    }
    return res;
  }

  @Override
  public final Object apply(Object unsubscribed) {
    // Unboxes the value delivered by the unsubscribe future and returns the future that flatMap
    // continues with.
    return storeIfChanged(BoxesRunTime.unboxToBoolean(unsubscribed));
  }

  public ConditionalStoreFn(DeviceInfoService service, DeviceInfo2 device, CloudConnectorDef connectorDef) {
    // A null service throws NullPointerException; device and definition are not checked.
    if (service == null)
      throw null;
    this.service = service;
    this.device = device;
    this.connectorDef = connectorDef;
  }

  public static final long serialVersionUID = 0L;
}
