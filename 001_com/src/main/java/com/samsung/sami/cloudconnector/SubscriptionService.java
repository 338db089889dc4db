/*
 * Runs subscribe and unsubscribe flows for a device subscription. execute resolves the request
 * steps and returns a future backed by a promise. processQueue registers one RequestDefinition at
 * a time with the store, and the success and failure handlers call it again with the remaining
 * steps. On the empty list it stores credentials when save is set and completes the promise with
 * the running flag. subscribe and unsubscribe supply a step resolver and a per-step operation,
 * then combine the result with follow-up futures.
 */
package com.samsung.sami.cloudconnector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Operation;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.Function2;
import scala.Function4;
import scala.MatchError;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.List;
import scala.collection.immutable.Nil$;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.concurrent.Promise;
import scala.concurrent.Promise$;
import scala.runtime.BoxesRunTime;

public class SubscriptionService {
    private final CloudClient store;
    private final CloudAuthorizer client;
    private final CloudConnectorDef config;
    private final Logger logger;
    private final ConnectorHandler validator;

    public CloudClient getStore() {
        return this.store;
    }

    public CloudAuthorizer getClient() {
        return this.client;
    }

    public CloudConnectorDef getConfig() {
        return this.config;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public ConnectorHandler getValidator() {
        return this.validator;
    }

    /**
     * Each call handles only the head; the callbacks call back with the tail, so steps register in
     * order. Example: with [a, b], a is registered, a's callback calls with [b], b's callback
     * calls with Nil, and the promise completes.
     */
    public void processQueue(List remaining, DeviceInfo2 subscription, boolean save, Function4 operation, Promise promise, boolean flag, ExecutionContext context) {
        try {
            List queue = remaining;
            if (Nil$.MODULE$.equals(queue)) {
                // Credentials are stored only at the end, after every step has run, using the
                // subscription as it stands after any merges.
                if (save) {
                    this.getStore().updateCredentials(subscription.getDeviceId(), subscription);
                }

                promise.success(BoxesRunTime.boxToBoolean(flag));
            } else {
                // A non-empty immutable List is a :: cell; anything else raises MatchError, which
                // the catch below turns into a failed promise.
                if (!(queue instanceof $colon$colon)) {
                    throw new MatchError(queue);
                }

                $colon$colon cons = ($colon$colon)queue;
                RequestDefinition head = (RequestDefinition)cons.head();
                List tail = cons.tl$1();
                Future future = this.getStore().registerDevice(head);
                // Both callbacks run on the given context; a future completes only once, so only
                // one of them runs.
                future.onSuccess(new SubscriptionEventHandler(this, subscription, save, operation, promise, flag, context, head, tail), context);
                future.onFailure(new SubscriptionFailureHandler(this, subscription, save, operation, promise, context, tail), context);
            }
        } catch (Throwable e) {
            promise.failure(e);
        }

    }

    /**
     * Returns the promise's future at once. Errors thrown while starting fail it, and otherwise it
     * is completed by the functions mapped over the attempt's Or: map on Good, badMap on Bad.
     */
    public Future execute(DeviceInfo2 subscription, Function2 urlResolver, Function4 operation, boolean save, Operation op, ExecutionContext context) {
        Promise promise = Promise$.MODULE$.apply();

        try {
            this.getLogger().debug("{}: Entering", op);
            ConnectorUtilsImpl.instance.attempt(new DeviceUrlsThunk(this, subscription, urlResolver, op), this.getLogger())
                    .map(new CompletePromiseWithList(this, subscription, operation, context, promise))
                    .badMap(new NotifyTokenError(this, subscription, promise));
        } catch (Throwable e) {
            promise.failure(e);
        }

        return promise.future();
    }

    public Future subscribe(DeviceInfo2 subscription, ExecutionContext context) {
        // Save is true, so credentials are stored when all steps finish; ConditionalFetch then
        // decides the final future from that result.
        return this.execute(subscription, new TokenLookupDelegate(this), new TokenLookupDelegate4(this), true, Operation.subscribe, context).flatMap(new ConditionalFetch(this, subscription, context), context);
    }

    public Future unsubscribe(DeviceInfo2 subscription, ExecutionContext context) {
        // The step run and the schedule check run at the same time; zip waits for both and PairAnd
        // combines the two results.
        return this.execute(subscription, new ValidateSubscription(this), new ValidateOperation(this), false, Operation.unsubscribe, context)
                .zip(this.verifySubscription(subscription.getDeviceId(), context)).map(new PairAnd(this), context);
    }

    public Future checkSubscription(String accessToken, ExecutionContext context) {
        // Without configured schedules there is nothing to check, and the result is true at once.
        if (this.getConfig().getConfig().getSchedules().nonEmpty()) {
            return this.getClient().loadAuth(accessToken).flatMap(new SchedulePollersFunction(this, accessToken, context), context).recoverWith(new ErrorRecoveryHandler(this, accessToken, context), context);
        } else {
            return Future$.MODULE$.successful(BoxesRunTime.boxToBoolean(true));
        }
    }

    private Future verifySubscription(String id, ExecutionContext context) {
        if (this.getConfig().getConfig().getSchedules().nonEmpty()) {
            // Loads auth data for the id, maps it through CronDeleteLogger and recovers from
            // failures with NonFatalRecovery; without schedules it gives true.
            return this.getClient().loadAuth(id).map(new CronDeleteLogger(this, id), context).recoverWith(new NonFatalRecovery(this, id, context), context);
        } else {
            return Future$.MODULE$.successful(BoxesRunTime.boxToBoolean(true));
        }
    }

    public SubscriptionService(CloudClient store, CloudAuthorizer client, CloudConnectorDef config) {
        this.store = store;
        this.client = client;
        this.config = config;
        this.logger = LoggerFactory.getLogger(this.getClass());
        // Builds the validator from the config, store and logger, so the logger must be assigned
        // before this line.
        this.validator = ConnectorUtilsImpl.instance.newClient(config, store, this.getLogger());
    }
}
