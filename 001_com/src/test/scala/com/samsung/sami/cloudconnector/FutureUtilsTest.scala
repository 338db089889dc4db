/*
 * JUnit checks of FutureUtils.retryFut and firstSuccessfulOf, each awaited for at most five
 * seconds.
 */
package com.samsung.sami.cloudconnector

import java.util.concurrent.atomic.AtomicInteger

import org.junit.Assert._
import org.junit.Test

import scala.collection.immutable.Seq
import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.duration._
import scala.concurrent.{Await, ExecutionContext, Future}
import scala.util.Try

class FutureUtilsTest {
  private def await[A](f: Future[A]) = Await.result(f, 5.seconds)

  /**
   * With retryFut(2), calls one and two fail and the third returns 3, so two retries give n plus
   * one calls.
   */
  @Test def retryFutCallsUpToNPlusOneTimes(): Unit = {
    val calls = new AtomicInteger
    def failingTwice = Future { if (calls.incrementAndGet() < 3) sys.error("no") else calls.get }
    assertEquals(3, await(FutureUtils.retryFut(2)(failingTwice)))
    // From -10 every call stays below 3 and fails. retryFut(2) then makes exactly three calls, so
    // the counter ends at -7.
    calls.set(-10)
    assertTrue(Try(await(FutureUtils.retryFut(2)(failingTwice))).isFailure)
    assertEquals(-7, calls.get)
  }

  @Test def firstSuccessfulOfFailsOnlyWhenAllFail(): Unit = {
    val fail = Future.failed[Int](new RuntimeException("x"))
    assertEquals(2, await(FutureUtils.firstSuccessfulOf(Seq(fail, Future.successful(2)))))
    // Callbacks run in the order of the futures here, so "last" is the last failure to arrive.
    val inOrder = new ExecutionContext { def execute(r: Runnable) = r.run(); def reportFailure(t: Throwable) = () }
    // Both futures fail, so the result fails with the failure that arrived last.
    val lastFailure = FutureUtils.firstSuccessfulOf(Seq(fail, Future.failed[Int](new RuntimeException("last"))))(inOrder)
    assertEquals("last", Try(await(lastFailure)).failed.get.getMessage)
  }
}
