/*
 * Reports a token failure for a subscription to the store and then completes the shared promise
 * with false.
 */
package com.samsung.sami.cloudconnector;

import scala.Option$;
import scala.Serializable;
import scala.concurrent.Promise;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Failure2;

public final class NotifyTokenError extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService owner;
    private final DeviceInfo2 subscription;
    private final Promise promise;

    public NotifyTokenError(SubscriptionService owner, DeviceInfo2 subscription, Promise promise) {
        this.owner = owner;
        this.subscription = subscription;
        this.promise = promise;
    }

    /**
     * The cloud id comes from the validator, and the token is wrapped with Option.apply, so a null
     * token becomes None. The report is sent before the promise is touched, so it happens even if
     * success then throws.
     */
    public final Promise notifyFailure(Failure2 failure) {
        owner.getStore().processMessage(new FailureExt(failure, owner.getValidator().getCloudId(), Option$.MODULE$.apply(subscription.getToken())));
        // Promise.success throws IllegalStateException if promise has already been completed.
        return promise.success(BoxesRunTime.boxToBoolean(false));
    }

    @Override
    public final Object apply(Object o) {
        return notifyFailure((Failure2) o);
    }
}
