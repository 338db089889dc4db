/*
 * Function that FutureUtilsImpl.firstSuccess passes to foreach. Each CompletionHandler it creates
 * refers back to it, so all handlers for one call share its promise and remaining counter.
 */
package com.samsung.sami.cloudconnector;

import java.util.concurrent.atomic.AtomicInteger;

import scala.Serializable;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.Promise;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/* Registers a completion handler on each future of the collection. */
public final class SequenceCompleter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;
    private final ExecutionContext executionContext;
    /**
     * promise and remaining are public because CompletionHandler reads them through its outer
     * reference.
     */
    public final Promise promise;
    public final AtomicInteger remaining;

    public SequenceCompleter(ExecutionContext executionContext, AtomicInteger remaining, Promise promise) {
        this.executionContext = executionContext;
        this.remaining = remaining;
        this.promise = promise;
    }

    public final void registerCompletion(Future f) {
        // The handler runs on the given execution context whenever f completes, including when f
        // has already completed.
        f.onComplete(new CompletionHandler(this), this.executionContext);
    }

    @Override
    public final Object apply(Object obj) {
        registerCompletion((Future) obj);
        // Returns Unit because foreach ignores the result.
        return BoxedUnit.UNIT;
    }
}
