/*
 * Future combinators. firstSuccess races a sequence of futures through one promise and one atomic
 * counter. retry and retryWithDelay rerun a factory after non-fatal failures by chaining
 * recoverWith handlers (RetryRecover, DelayedRetryRecover) that call back into this singleton.
 */
package com.samsung.sami.cloudconnector;

import akka.actor.Scheduler;

import java.util.concurrent.atomic.AtomicInteger;

import scala.Function0;
import scala.collection.immutable.Seq;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.Promise;
import scala.concurrent.Promise$;
import scala.concurrent.duration.FiniteDuration;

public final class FutureUtilsImpl {
    /**
     * Set by the private constructor from the static initializer, and used by FutureUtils and
     * RetryRecover.
     */
    public static FutureUtilsImpl instance;

    static {
        new FutureUtilsImpl();
    }

    /* Completes with the first successful result, or fails with the last failure once every future has failed. */
    public <T> Future<T> firstSuccess(Seq<Future<T>> collection, ExecutionContext context) {
        // The counter starts at the number of futures, and CompletionHandler decrements it once
        // per failure. With an empty collection nothing is registered, and the returned future
        // never completes.
        AtomicInteger remaining = new AtomicInteger(collection.length());
        Promise result = Promise$.MODULE$.apply();
        collection.foreach(new SequenceCompleter(context, remaining, result));
        return result.future();
    }

    public <T> Future<T> retry(int retries, Function0<Future<T>> factory, ExecutionContext context) {
        return retryImpl(retries, factory, context);
    }

    public <T> Future<T> retryWithDelay(int retries, FiniteDuration duration, Function0<Future<T>> callback, ExecutionContext executor, Scheduler scheduler) {
        return retryWithDelayImpl(retries, duration, callback, executor, scheduler);
    }

    private <T> Future<T> retryImpl(int retries, Function0<Future<T>> factory, ExecutionContext context) {
        // Base case: the factory's future is returned as is, so its failure propagates. Trace with
        // retries 2: an attempt fails, RetryRecover calls retry(1); that attempt fails, retry(0)
        // makes a final call. That is three calls in all.
        if (retries == 0) {
            return factory.apply();
        }
        // The factory is applied again for each attempt, so every retry gets a fresh future rather
        // than the failed one.
        return ((Future) factory.apply()).recoverWith(new RetryRecover(factory, context, retries), context);
    }

    private <T> Future<T> retryWithDelayImpl(int retries, FiniteDuration duration, Function0<Future<T>> callback, ExecutionContext executor, Scheduler scheduler) {
        if (retries == 0) {
            return callback.apply();
        }
        // The recover handler receives the same count, and the wait and the next attempt are
        // driven from it.
        return ((Future) callback.apply()).recoverWith(new DelayedRetryRecover(duration, callback, executor, scheduler, retries), executor);
    }

    private FutureUtilsImpl() {
        instance = this;
    }
}
