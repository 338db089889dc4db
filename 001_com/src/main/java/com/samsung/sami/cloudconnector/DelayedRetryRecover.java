/*
 * Recovery handler that FutureUtilsImpl.retryWithDelayImpl attaches with recoverWith. On a
 * non-fatal failure it waits the configured duration on the Akka scheduler and then flat-maps into
 * the next attempt. ReturnUnitFuture and RetryUnitFunction are given this instance, and callback,
 * executor and retries are public fields.
 */
package com.samsung.sami.cloudconnector;

import akka.actor.Scheduler;
import akka.pattern.package$;

import scala.Function0;
import scala.Function1;
import scala.Serializable;
import scala.concurrent.ExecutionContext;
import scala.concurrent.duration.FiniteDuration;
import scala.runtime.AbstractPartialFunction;
import scala.util.control.NonFatal$;

/* On non-fatal failures waits for the delay and then retries with one attempt less. */
public final class DelayedRetryRecover extends AbstractPartialFunction implements Serializable {
    public static final long serialVersionUID = 0;
    private final FiniteDuration duration;
    public final Function0 callback;
    public final ExecutionContext executor;
    private final Scheduler scheduler;
    public final int retries;

    public DelayedRetryRecover(FiniteDuration duration, Function0 callback, ExecutionContext executor, Scheduler scheduler, int retries) {
        this.duration = duration;
        this.callback = callback;
        this.executor = executor;
        this.scheduler = scheduler;
        this.retries = retries;
    }

    public final Object delayedRetryOrRecover(Throwable t, Function1 recover) {
        // NonFatal matches ordinary exceptions but not VirtualMachineError, ThreadDeath,
        // InterruptedException, LinkageError or control-flow throwables. Those fatal ones go to
        // the recover fallback.
        if (!NonFatal$.MODULE$.unapply(t).isEmpty()) {
            // after completes the ReturnUnitFuture result once the duration elapses. flatMap then
            // chains the next attempt, so the returned future settles only when that attempt does.
            return package$.MODULE$.after(this.duration, this.scheduler, new ReturnUnitFuture(this), this.executor).flatMap(new RetryUnitFunction(this), this.executor);
        }
        return recover.apply(t);
    }

    public final boolean isRetryable(Throwable t) {
        // isDefinedAt uses the same test, so recoverWith leaves fatal errors untouched.
        return !NonFatal$.MODULE$.unapply(t).isEmpty();
    }

    @Override
    public final boolean isDefinedAt(Object obj) {
        return isRetryable((Throwable) obj);
    }

    @Override
    public final Object applyOrElse(Object obj, Function1 function1) {
        return delayedRetryOrRecover((Throwable) obj, function1);
    }
}
