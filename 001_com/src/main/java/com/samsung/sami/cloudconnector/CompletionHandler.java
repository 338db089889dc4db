/*
 * Callback that SequenceCompleter attaches to each future passed to firstSuccess. All handlers for
 * one call share the completer's promise and remaining counter.
 */
package com.samsung.sami.cloudconnector;

import scala.MatchError;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import scala.util.Failure;
import scala.util.Success;
import scala.util.Try;

/* Completes the promise with the first success; fails it once every future has failed. */
public final class CompletionHandler extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;
    private final SequenceCompleter outer;

    public CompletionHandler(SequenceCompleter outer) {
        if (outer == null) {
            throw new NullPointerException();
        }
        this.outer = outer;
    }

    public final Object onResult(Try r) {
        Object result;
        if (r instanceof Success) {
            // trySuccess is used because several futures may succeed. Only the first completes the
            // promise, and later calls return false instead of throwing.
            result = BoxesRunTime.boxToBoolean(this.outer.promise.trySuccess(((Success) r).value()));
        } else if (r instanceof Failure) {
            Throwable cause = ((Failure) r).exception();
            // Each failure decrements the shared counter, and only the failure that reaches zero
            // fails the promise, with its own cause. For example, if three futures all fail, the
            // counts go 2, 1, 0, and the third cause is the one reported.
            if (this.outer.remaining.decrementAndGet() == 0) {
                result = this.outer.promise.failure(cause);
            } else {
                result = BoxedUnit.UNIT;
            }
        } else {
            // Success and Failure are the only expected Try cases. Anything else raises
            // MatchError.
            throw new MatchError(r);
        }
        return result;
    }

    @Override
    public final Object apply(Object obj) {
        return onResult((Try) obj);
    }
}
