/*
 * Recovery handler that FutureUtilsImpl.retryImpl attaches with recoverWith. Each non-fatal
 * failure starts a new attempt through the singleton, which adds another handler with a smaller
 * count until the count reaches zero.
 */
package com.samsung.sami.cloudconnector;

import scala.Function0;
import scala.Function1;
import scala.Serializable;
import scala.concurrent.ExecutionContext;
import scala.runtime.AbstractPartialFunction;
import scala.util.control.NonFatal$;

/* Retries the factory with one attempt less on non-fatal failures. */
public final class RetryRecover extends AbstractPartialFunction implements Serializable {
    public static final long serialVersionUID = 0;
    private final Function0 factory;
    private final ExecutionContext context;
    private final int retries;

    public RetryRecover(Function0 factory, ExecutionContext context, int retries) {
        this.factory = factory;
        this.context = context;
        this.retries = retries;
    }

    public final Object retryOrRecover(Throwable t, Function1 recover) {
        if (!NonFatal$.MODULE$.unapply(t).isEmpty()) {
            // Recurses with one less retry. With retries 1, this calls retry(0), which runs the
            // factory once and attaches no further handler.
            return FutureUtilsImpl.instance.retry(this.retries - 1, this.factory, this.context);
        }
        // Fatal throwables go to the fallback supplied by the caller instead of being retried.
        return recover.apply(t);
    }

    public final boolean isRetryable(Throwable t) {
        // Matches the test in retryOrRecover, so isDefinedAt and applyOrElse agree on which
        // failures are handled.
        return !NonFatal$.MODULE$.unapply(t).isEmpty();
    }

    @Override
    public final boolean isDefinedAt(Object obj) {
        return isRetryable((Throwable) obj);
    }

    @Override
    public final Object applyOrElse(Object obj, Function1 function1) {
        return retryOrRecover((Throwable) obj, function1);
    }
}
