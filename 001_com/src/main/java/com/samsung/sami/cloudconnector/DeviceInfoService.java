package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ByDeviceIdSelector;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;

/**
 * Device information service.
 * Stores information about associated devices and keeps
 * their subscriptions in sync.
 * */
public class DeviceInfoService {

  public final CloudClient store;

  private final CloudAuthorizer notifier;

  private final Logger logger;

  public Logger getLogger() {
    return logger;
  }

  /**
   * Store device information and try to synchronize
   * device state with cloud side
   *
   * @param device an instance of {@code DeviceInfo2}
   * @param connectorDef an instance of {@code CloudConnectorDef}
   * @param sync if {@code true} - try to delete device credentials on subscription error
   * @param ec an instance of {@code ExecutionContext}
   *
   * @return a {@code Future} on a subscription task
   * */
  public Future storeDeviceInfo(DeviceInfo2 device,
                                CloudConnectorDef connectorDef,
                                boolean sync,
                                ExecutionContext ec) {
    // Credentials are stored before the child refresh and the subscription below are started.
    getLogger().debug("storing device info : {}", new Object[]{device.getDeviceId()});
    //refresh credentials
    store.updateCredentials(device.getDeviceId(), device);
    //refresh children
    device.getExtId().foreach(new DeviceRefreshFn(this, device, ec));
    //create subscription
    Future subscribe = new SubscriptionService(store, notifier, connectorDef).subscribe(device, ec);
    //try to delete device credentials on error
    if (sync) {
      // The handler's result is dropped. Callers get the subscription future, which completes
      // without waiting for any credential deletion.
      subscribe.onComplete(new SyncFailureHandler(this, device, connectorDef), ec);
    }
    return subscribe;
  }

  /**
   * Always true; nothing is consulted.
   */
  public boolean isEnabled() {
    return true;
  }

  /**
   * Unsubscribe the device and delete its credentials
   * if unsubscribing yields {@code true}
   *
   * @param device an instance of {@code DeviceInfo2}
   * @param connectorDef an instance of {@code CloudConnectorDef}
   * @param ec an instance of {@code ExecutionContext}
   * @return a {@code Future} on the credential deletion, or on {@code false}
   * */
  public Future storeAndNotify(DeviceInfo2 device, CloudConnectorDef connectorDef, ExecutionContext ec) {
    getLogger().debug("storing device info : {}", new Object[]{device.getDeviceId()});
    // A new SubscriptionService is built on each call from the shared store and notifier.
    return new SubscriptionService(store, notifier, connectorDef)
        .unsubscribe(device, ec)
        .flatMap(new ConditionalStoreFn(this, device, connectorDef), ec);
  }

  /**
   * Find devices by device ID
   *
   * @param deviceId a device ID
   * @param ec an instance of {@code ExecutionContext}
   * @return a {@code Future} on task which yields a {@code Seq[(DeviceInfo2, CloudConnectorDef)]}
   * */
  public Future findDevice(String deviceId, ExecutionContext ec) {
    // Devices whose cloud connector lookup finds nothing are left out of the result. A single failed lookup
    // fails the whole future.
    return store.findDevice(new ByDeviceIdSelector(deviceId, "undef"))
        .flatMap(new DeviceSeqMapper(this, ec), ec);
  }

  public DeviceInfoService(CloudClient store, CloudAuthorizer notifier) {
    this.store = store;
    this.notifier = notifier;
    this.logger = LoggerFactory.getLogger(getClass());
  }
}
