/*
 * Static facade that forwards each call to the FutureUtilsImpl singleton, so callers need not
 * reach for instance.
 */
package com.samsung.sami.cloudconnector;

import akka.actor.Scheduler;

import scala.Function0;
import scala.collection.immutable.Seq;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.duration.FiniteDuration;

public final class FutureUtils {
    public static <T> Future<T> firstSuccess(Seq<Future<T>> collection, ExecutionContext context) {
        return FutureUtilsImpl.instance.firstSuccess(collection, context);
    }

    /**
     * retries counts extra attempts. With 0 the factory runs exactly once, and with 2 it runs up
     * to three times.
     */
    public static <T> Future<T> retry(int retries, Function0<Future<T>> factory, ExecutionContext context) {
        return FutureUtilsImpl.instance.retry(retries, factory, context);
    }

    /**
     * The delay is waited out on the given Akka scheduler before each retry, not before the first
     * attempt.
     */
    public static <T> Future<T> retryWithDelay(int retries, FiniteDuration delay, Function0<Future<T>> factory, ExecutionContext context, Scheduler scheduler) {
        return FutureUtilsImpl.instance.retryWithDelay(retries, delay, factory, context, scheduler);
    }
}
