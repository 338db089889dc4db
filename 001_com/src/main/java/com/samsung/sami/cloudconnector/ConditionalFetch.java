/*
 * Function from a boolean to a future boolean: when the input is true, the device's subscription
 * is checked through its token, and otherwise no call is made.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

public final class ConditionalFetch extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService owner;
    private final DeviceInfo2 device;
    private final ExecutionContext executor;

    public ConditionalFetch(SubscriptionService owner, DeviceInfo2 device, ExecutionContext executor) {
        this.owner = owner;
        this.device = device;
        this.executor = executor;
    }

    /**
     * With shouldCheck true, the checkSubscription result is ANDed with true and comes back
     * unchanged. With false, a completed false is ANDed with false, so the result is false and
     * checkSubscription is never called.
     */
    public final Future fetch(boolean shouldCheck) {
        return (shouldCheck ? owner.checkSubscription(device.getToken(), executor) : Future$.MODULE$.successful(BoxesRunTime.boxToBoolean(false)))
                .map(new AndWithFlag(this, shouldCheck), executor);
    }

    @Override
    public final Object apply(Object o) {
        return fetch(BoxesRunTime.unboxToBoolean(o));
    }
}
