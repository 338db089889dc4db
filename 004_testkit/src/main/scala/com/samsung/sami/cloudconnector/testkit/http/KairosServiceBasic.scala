/*
 * Stands in for KairosService without scheduling anything: both operations only log at debug level
 * and return an already-completed Good future, so callers never receive a Failure.
 */
package com.samsung.sami.cloudconnector.testkit.http

import com.samsung.sami.cloudconnector.KairosService
import com.samsung.sami.cloudconnector.api.{CronPolling, Failure}
import org.scalactic.{Good, Or}
import org.slf4j.LoggerFactory

import scala.concurrent.Future

class KairosServiceBasic extends KairosService {
  private val logger = LoggerFactory.getLogger(this.getClass)
  override def createScheduler(did: String, cronPolling: CronPolling): Future[Or[Unit, Failure]] = {
    logger.debug("create cron polling")
    // Future.successful needs no ExecutionContext here; did and cronPolling are ignored.
    Future successful Good(Unit)
  }

  override def deleteAllSchedulers(did: String): Future[Or[Unit, Failure]] = {
    logger.debug("delete cron polling")
    Future successful Good(Unit)
  }
}
