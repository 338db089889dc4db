package com.samsung.sami.cloudconnector

import java.util.concurrent.atomic.AtomicInteger

import scala.collection.immutable.Seq
import scala.concurrent.duration.FiniteDuration
import akka.actor.Scheduler
import akka.pattern.after
import scala.concurrent.{ExecutionContext, Future, Promise}
import scala.util.control.NonFatal
import scala.util.{Failure, Success}

object FutureUtils {

  /**
    * Tries a future action the given number of times,
    * with no delay between successive calls.
    *
    * @param ec implicit execution context
    */
  def retryFut[A](n: Int)(fut: => Future[A])(implicit ec: ExecutionContext): Future[A] = {
    def retry(current: Int): Future[A] = {
      // Zero retries left: run fut once more and return its result, so n retries allow up to n+1
      // calls.
      if (current == 0) fut
      else fut recoverWith { case NonFatal(_) => retryFut(current - 1)(fut) }
    }
    retry(n)
  }

  /**
    * Tries a future action the given number of times,
    * with a given delay between successive calls.
    *
    * @param delay must be a [FiniteDuration]
    * @param ec implicit execution context
    * @param scheduler implicit scheduler required by akka.pattern.after
    */
  def retryFutWithDelay[A](n: Int, delay: FiniteDuration)(fut: => Future[A])
                          (implicit ec: ExecutionContext, scheduler: Scheduler): Future[A] = {
    def retry(current: Int): Future[A] = {
      if (current == 0) fut
      else {
        // Only non-fatal failures are retried; the delay separates attempts and never comes before
        // the first call.
        fut recoverWith { case NonFatal(_) =>
          after(delay, scheduler)(Future.successful(())) flatMap { _ =>
            retry(current - 1)
          }
        }
      }
    }
    retry(n)
  }

  def firstSuccessfulOf[A](futures: Seq[Future[A]])(implicit ec: ExecutionContext): Future[A] = {
    val total = futures.length
    val counter = new AtomicInteger(total)
    val p = Promise[A]()
    futures.foreach { fut =>
      fut.onComplete {
        // Several futures may succeed, so only the first success completes p.
        case Success(a) => p.trySuccess(a)
        case Failure(e) =>
          // The counter starts at the number of futures, so p fails only once all have failed,
          // carrying the last error.
          if (counter.decrementAndGet == 0)
            p.failure(e)
      }
    }
    // With an empty sequence nothing completes p, so this future never completes.
    p.future
  }
}
