/*
 * Completion callback that storeDeviceInfo attaches when sync is requested. It deletes the
 * device's stored credentials under the connector's name unless the subscription succeeded with
 * true, using the service, device and definition kept from the original call.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import scala.util.Failure;
import scala.util.Success;
import scala.util.Try;

public final class SyncFailureHandler
    extends AbstractFunction1
    implements Serializable {

  private final DeviceInfoService service;
  private final DeviceInfo2 device;
  private final CloudConnectorDef connectorDef;

  /**
   * Credential deletion runs when the subscription failed or succeeded with false. A true result does
   * nothing and yields Unit. A success holding a non-Boolean throws ClassCastException on
   * unboxing.
   */
  public final Object handleSyncResult(Try it) {
    Object o;
    // Example: Success(false) deletes here, Failure deletes in the branch below, and Success(true)
    // returns Unit.
    if ((it instanceof Success) && false == BoxesRunTime.unboxToBoolean(((Success) it).value())) {
      o = service.store.deleteDeviceCredentials(device.getDeviceId(), connectorDef.getName());
    } else {
      if (it instanceof Failure) {
        // Both deletion branches issue the same call; only what triggers them differs.
        o = service.store.deleteDeviceCredentials(device.getDeviceId(), connectorDef.getName());
      } else {
        o = BoxedUnit.UNIT;
      }
    }
    return o;
  }

  @Override
  public final Object apply(Object it) {
    return handleSyncResult((Try) it);
  }

  public SyncFailureHandler(DeviceInfoService service, DeviceInfo2 device, CloudConnectorDef connectorDef) {
    // A null service throws NullPointerException.
    if (service == null)
      throw null;
    this.service = service;
    this.device = device;
    this.connectorDef = connectorDef;
  }

  public static final long serialVersionUID = 0L;
}
