/*
 * Runs for each external id of a device during storeDeviceInfo and starts FutureSequencer's child
 * fetch for the captured device against the service's store.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Serializable;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.runtime.AbstractFunction1;

public final class DeviceRefreshFn extends AbstractFunction1 implements Serializable {
  private final DeviceInfoService service;
  private final DeviceInfo2 device;
  private final ExecutionContext executionContext;

  public final Future refreshDevice(String externalId) {
    // The fetch is keyed by the captured device and store.
    return FutureSequencer.instance.fetchChildren(this.device, service.store, executionContext);
  }

  @Override
  public final Object apply(Object externalId) {
    return refreshDevice((String) externalId);
  }

  public DeviceRefreshFn(DeviceInfoService service, DeviceInfo2 device, ExecutionContext ec) {
    // A null service throws NullPointerException.
    if (service == null)
      throw null;
    this.service = service;
    this.device = device;
    this.executionContext = ec;
  }

  public static final long serialVersionUID = 0L;
}
