/*
 * Declares what a cloud connector needs from its host: finding connectors and devices, registering
 * devices, forwarding events and errors, storing and deleting credentials, building auth URLs,
 * checking connection state, pub/sub messaging and id generation. It also extends Clock.
 */
package com.samsung.sami.cloudconnector;

import java.util.UUID;

import com.samsung.sami.cloudconnector.model.CloudConfig;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.DeviceSelector2;
import com.samsung.sami.cloudconnector.model.Event2;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.collection.Seq;
import scala.concurrent.Future;
import scala.runtime.BoxedUnit;

public interface CloudClient extends Clock {
    /**
     * Returns an untyped Future; DummyCloudClient completes this one with None and findDevice's
     * with an empty list.
     */
    public abstract Future findCloudConnector(String cloudId);
    Future findDevice(DeviceSelector2 sel);
    Future<DeviceInfo2> registerDevice(RequestDefinition req);
    void sendEvent(String deviceId, Event2 event, String cloudId);
    void processMessage(FailureExt msg);
    void reportError(Throwable t, String cloudId);
    Future<BoxedUnit> updateCredentials(String deviceId, DeviceInfo2 device);
    Future<CloudConfig> deleteDeviceCredentials(String deviceId, String cloudId);
    String buildAuthUrl(String cloudId);
    boolean isConnected(String deviceId);

    Future<BoxedUnit> subscribe(String cloudType, Seq topic);

    Future<BoxedUnit> unsubscribe(String subscriptionId);

    Future<BoxedUnit> publish(String topic, int delayInMillis, Seq<Event2> event);

    Future<BoxedUnit> disconnect(String cloudType);

    /**
     * DummyCloudClient answers with a random UUID from CloudClientDefaults.
     */
    public abstract UUID generateId();
}
