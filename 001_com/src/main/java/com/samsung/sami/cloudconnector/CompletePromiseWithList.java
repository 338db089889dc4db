/*
 * Callback that forwards a list of request definitions to SubscriptionService.processQueue. The
 * device, handler, promise and executor it passes along are captured when the callback is built,
 * so every invocation works on the same subscription and promise.
 */
package com.samsung.sami.cloudconnector;

import scala.Function4;
import scala.Serializable;
import scala.collection.immutable.List;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Promise;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

public final class CompletePromiseWithList extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService owner;
    private final DeviceInfo2 device;
    private final Function4 handler;
    private final ExecutionContext executor;
    private final Promise promise;

    public CompletePromiseWithList(SubscriptionService owner, DeviceInfo2 device, Function4 handler, ExecutionContext executor,
            Promise promise) {
        this.owner = owner;
        this.device = device;
        this.handler = handler;
        this.executor = executor;
        this.promise = promise;
    }

    /**
     * The two boolean arguments are always false and true here; processQueue decides what they
     * mean.
     */
    public final void complete(List definitions) {
        owner.processQueue(definitions, device, false, handler, promise, true, executor);
    }

    @Override
    public final Object apply(Object o) {
        // The result of processQueue is not returned; the callback always yields Unit.
        complete((List) o);
        return BoxedUnit.UNIT;
    }
}
