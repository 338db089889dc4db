/*
 * Failure callback for one registration step started by SubscriptionService.processQueue. A
 * non-null throwable is reported to the store with the cloud id, and the remaining steps still run
 * with the success flag set to false. The final promise therefore completes with false instead of
 * failing. As a partial function, it passes null to the fallback.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Function1;
import scala.Function4;
import scala.Serializable;
import scala.collection.immutable.List;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Promise;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxedUnit;

public final class SubscriptionFailureHandler extends AbstractPartialFunction implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService service;
    private final DeviceInfo2 subscription;
    private final boolean save;
    private final Function4 operation;
    private final Promise promise;
    private final ExecutionContext context;
    private final List tail;

    /**
     * Defined for every non-null throwable.
     */
    public final boolean canHandle(Throwable error) {
        boolean handles;
        if (error != null) {
            handles = true;
        } else {
            handles = false;
        }

        return handles;
    }

    public final Object handle(Throwable error, Function1 fallback) {
        Throwable e = error;
        Object result;
        if (e != null) {
            // The error is reported before the queue moves on, so the report is made even if a
            // later step fails.
            this.service.getStore().reportError(e, this.service.getValidator().getCloudId());
            // Continuing with the tail means one failed step does not stop the later ones. Save is
            // passed on unchanged, so credentials can still be stored when the queue empties.
            this.service.processQueue(this.tail, this.subscription, this.save, this.operation, this.promise, false, this.context);
            result = BoxedUnit.UNIT;
        } else {
            result = fallback.apply(error);
        }

        return result;
    }

    public final boolean isDefinedAt(Object x1) {
        return this.canHandle((Throwable)x1);
    }

    /**
     * Casts and delegates to handle; a non-Throwable argument fails with ClassCastException.
     */
    public final Object applyOrElse(Object x1, Function1 fallback) {
        return this.handle((Throwable)x1, fallback);
    }

    /**
     * A null service throws NullPointerException before any field is set.
     */
    public SubscriptionFailureHandler(SubscriptionService service, DeviceInfo2 subscription, boolean save, Function4 operation, Promise promise, ExecutionContext context, List tail) {
        if (service == null) {
            throw null;
        } else {
            this.service = service;
            this.subscription = subscription;
            this.save = save;
            this.operation = operation;
            this.promise = promise;
            this.context = context;
            this.tail = tail;
        }
    }
}
