/*
 * Continuation for DeviceInfoService.findDevice: it starts one connector lookup per found device,
 * waits for all of them with Future.sequence, then keeps only the devices whose lookup produced a
 * definition. It exposes its service and execution context to DeviceLookupMapper.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction1;

public final class DeviceSeqMapper extends AbstractFunction1 implements Serializable {
  private final DeviceInfoService service;
  public final ExecutionContext executionContext;

  public final Future lookupAll(Seq devices) {
    Seq lookups = (Seq) devices.map(new DeviceLookupMapper(this), Seq$.MODULE$.canBuildFrom());
    // Example: three devices where the second has no connector yield Some, None, Some, which
    // PairCollector reduces to two pairs in input order.
    return Future$.MODULE$
        .sequence(lookups, Seq$.MODULE$.canBuildFrom(), executionContext)
        .map(new PairCollector(this), executionContext);
  }

  @Override
  public final Object apply(Object devices) {
    return lookupAll((Seq) devices);
  }

  public DeviceSeqMapper(DeviceInfoService service, ExecutionContext ec) {
    if (service == null)
      throw null;
    this.service = service;
    this.executionContext = ec;
  }

  public DeviceInfoService getService() {
    return service;
  }

  public static final long serialVersionUID = 0L;
}
