/*
 * Implements CloudClient with fixed answers that contact no cloud and keep no state. Lookups find
 * nothing, messaging calls succeed at once with unit, any device counts as connected, and time
 * comes from the JVM clock. Every future it returns is already completed, so callers chaining on
 * them continue without waiting. Repeated calls give the same answers, except for generateId and
 * currentTimeMillis.
 */
package com.samsung.sami.cloudconnector;

import java.util.UUID;

import com.samsung.sami.cloudconnector.model.CloudConfig;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.DeviceSelector2;
import com.samsung.sami.cloudconnector.model.Event2;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.None$;
import scala.collection.Seq;
import scala.collection.immutable.Nil$;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.runtime.BoxedUnit;

public class DummyCloudClient extends SystemClock implements CloudClient {
    @Override
    public UUID generateId() {
        // Each call yields a new random version 4 UUID through CloudClientDefaults.
        return CloudClientDefaults.newRandomId(this);
    }

    @Override
    public Future findCloudConnector(String cloudId) {
        // None means no cloud connector exists for any cloud id, including null.
        return Future$.MODULE$.successful(None$.MODULE$);
    }

    @Override
    public Future findDevice(DeviceSelector2 sel) {
        // An empty list means no devices match any selector.
        return Future$.MODULE$.successful(Nil$.MODULE$);
    }

    @Override
    public Future<DeviceInfo2> registerDevice(RequestDefinition req) {
        return Future$.MODULE$.failed(new UnsupportedOperationException("TODO"));
    }

    @Override
    public void sendEvent(String deviceId, Event2 event, String cloudId) {

    }

    @Override
    public void processMessage(FailureExt msg) {

    }

    @Override
    public void reportError(Throwable t, String cloudId) {

    }

    @Override
    public Future<BoxedUnit> updateCredentials(String deviceId, DeviceInfo2 device) {
        return Future$.MODULE$.failed(new UnsupportedOperationException("TODO"));
    }

    @Override
    public Future<CloudConfig> deleteDeviceCredentials(String deviceId, String cloudId) {
        return Future$.MODULE$.failed(new UnsupportedOperationException("TODO"));
    }

    @Override
    public long currentTimeMillis() {
        // Replaces the SystemClock behaviour with the JVM wall clock, in milliseconds since the
        // Unix epoch.
        return System.currentTimeMillis();
    }

    @Override
    public String buildAuthUrl(String cloudId) {
        // Builds a placeholder address from cloudId. A null cloudId ends up as the text "null"
        // in the result.
        return "http://dummy/" + cloudId + "/auth";
    }

    @Override
    public boolean isConnected(String deviceId) {
        // Every device counts as connected, including unknown or null ones.
        return true;
    }

    @Override
    public Future<BoxedUnit> subscribe(String type, Seq topics) {
        // Completes at once without recording anything and ignores the topics, so a later
        // unsubscribe has nothing to remove.
        return Future$.MODULE$.successful(BoxedUnit.UNIT);
    }

    @Override
    public Future<BoxedUnit> unsubscribe(String subscriptionId) {
        return Future$.MODULE$.successful(BoxedUnit.UNIT);
    }

    @Override
    public Future<BoxedUnit> publish(String topic, int delayInMillis, Seq<Event2> event) {
        // The events are not sent and the delay is not applied; the returned future is already
        // successful.
        return Future$.MODULE$.successful(BoxedUnit.UNIT);
    }

    @Override
    public Future<BoxedUnit> disconnect(String cloudType) {
        return Future$.MODULE$.successful(BoxedUnit.UNIT);
    }

    public DummyCloudClient() {
        // CloudClientDefaults.setUp has an empty body, so this call changes nothing beyond what
        // the SystemClock constructor does.
        CloudClientDefaults.setUp(this);
    }
}
