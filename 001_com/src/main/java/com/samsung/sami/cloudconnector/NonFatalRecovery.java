/*
 * Partial function over Throwable, defined only for non-fatal errors. On such an error it
 * unsubscribes the key in the store and maps the completion to true through AlwaysTrueUnit.
 */
package com.samsung.sami.cloudconnector;

import scala.Function1;
import scala.Serializable;
import scala.concurrent.ExecutionContext;
import scala.runtime.AbstractPartialFunction;
import scala.util.control.NonFatal$;

// on a non-fatal error the key is unsubscribed and the result is true
public final class NonFatalRecovery extends AbstractPartialFunction implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService owner;
    private final String key;
    private final ExecutionContext executor;

    public NonFatalRecovery(SubscriptionService owner, String key, ExecutionContext executor) {
        this.owner = owner;
        this.key = key;
        this.executor = executor;
    }

    /**
     * Fatal errors such as VirtualMachineError, InterruptedException or LinkageError go to
     * fallback. If the unsubscribe future itself fails, that failure is the result instead of
     * true.
     */
    public final Object recover(Throwable ex, Function1 fallback) {
        Object result;
        if (NonFatal$.MODULE$.unapply(ex).isEmpty()) {
            result = fallback.apply(ex);
        } else {
            result = owner.getStore().unsubscribe(key).map(new AlwaysTrueUnit(this), executor);
        }
        return result;
    }

    public final boolean isNonFatal(Throwable ex) {
        return !NonFatal$.MODULE$.unapply(ex).isEmpty();
    }

    @Override
    public final boolean isDefinedAt(Object o) {
        // Recovery only applies to errors this returns true for.
        return isNonFatal((Throwable) o);
    }

    @Override
    public final Object applyOrElse(Object o, Function1 fallback) {
        return recover((Throwable) o, fallback);
    }
}
