/*
 * Success callback for one registration step started by SubscriptionService.processQueue. For a
 * non-null response it runs the step's operation through ProcessEventAttempt inside
 * ConnectorUtilsImpl.attempt. It then continues the queue with the remaining steps: unchanged on
 * Good(None), with a merged subscription and save set to true on Good(Some), or after sending the
 * failure to the store with the flag cleared on Bad. As a partial function, it passes a null
 * response to the fallback.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.Function1;
import scala.Function4;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Option$;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.List;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Promise;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxedUnit;

public final class SubscriptionEventHandler extends AbstractPartialFunction implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService service;
    /**
     * Public, along with operation and step, so ProcessEventAttempt can read them when it runs the
     * operation.
     */
    public final DeviceInfo2 subscription;
    private final boolean save;
    public final Function4 operation;
    private final Promise promise;
    /**
     * Running success flag; it completes the promise once the queue is empty and becomes false
     * after any failed step.
     */
    private final boolean flag;
    private final ExecutionContext context;
    public final RequestDefinition step;
    private final List tail;

    /**
     * Defined for every non-null response.
     */
    public final boolean canHandle(ApiResponse response) {
        boolean handles;
        if (response != null) {
            handles = true;
        } else {
            handles = false;
        }

        return handles;
    }

    public final Object handle(ApiResponse response, Function1 fallback) {
        Object result;
        if (response != null) {
            boolean isGood = false;
            Good good = null;
            // Errors from the operation come back as the Or that attempt returns, so the three
            // branches below cover them.
            Or outcome = ConnectorUtilsImpl.instance.attempt(new ProcessEventAttempt(this, response), this.service.getLogger());
            handled: {
                if (outcome instanceof Good) {
                    isGood = true;
                    good = (Good)outcome;
                    Option value = (Option)good.g();
                    // Nothing to merge, so the next step reuses the same subscription and save
                    // setting.
                    if (None$.MODULE$.equals(value)) {
                        this.service.processQueue(this.tail, this.subscription, this.save, this.operation, this.promise, this.flag, this.context);
                        break handled;
                    }
                }

                Option value;
                if (isGood && (value = (Option)good.g()) instanceof Some) {
                    // The merged record keeps the original device id and endpoint and takes name,
                    // version and labels from the operation result. Save becomes true so the
                    // merged record is stored once the queue empties.
                    DeviceInfo2 merge = (DeviceInfo2)((Some)value).x();
                    this.service.processQueue(this.tail, merge.copy(this.subscription.getDeviceId(), merge.getName(), merge.getVersion(), this.subscription.getEndpoint(), merge.getLabels()), true, this.operation, this.promise, this.flag, this.context);
                } else {
                    // An Or that is neither Good nor Bad raises MatchError.
                    if (!(outcome instanceof Bad)) {
                        throw new MatchError(outcome);
                    }

                    // The failure goes to the store tagged with the cloud id and device id. The
                    // remaining steps still run, but with the flag set to false, so the promise
                    // ends with false.
                    Failure2 failure = (Failure2)((Bad)outcome).b();
                    this.service.getStore().processMessage(new FailureExt(failure, this.service.getValidator().getCloudId(), Option$.MODULE$.apply(this.subscription.getDeviceId())));
                    this.service.processQueue(this.tail, this.subscription, this.save, this.operation, this.promise, false, this.context);
                }
            }

            result = BoxedUnit.UNIT;
        } else {
            result = fallback.apply(response);
        }

        return result;
    }

    public final boolean isDefinedAt(Object x1) {
        return this.canHandle((ApiResponse)x1);
    }

    /**
     * Casts and delegates to handle; a non-ApiResponse argument fails with ClassCastException.
     */
    public final Object applyOrElse(Object x1, Function1 fallback) {
        return this.handle((ApiResponse)x1, fallback);
    }

    public SubscriptionService getService() {
        return this.service;
    }

    /**
     * A null service throws NullPointerException before any field is set.
     */
    public SubscriptionEventHandler(SubscriptionService service, DeviceInfo2 subscription, boolean save, Function4 operation, Promise promise, boolean flag, ExecutionContext context, RequestDefinition step, List tail) {
        if (service == null) {
            throw null;
        } else {
            this.service = service;
            this.subscription = subscription;
            this.save = save;
            this.operation = operation;
            this.promise = promise;
            this.flag = flag;
            this.context = context;
            this.step = step;
            this.tail = tail;
        }
    }
}
