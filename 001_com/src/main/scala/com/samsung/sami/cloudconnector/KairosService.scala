/*
 * Asynchronous contract for creating a cron-polling scheduler for a did and deleting all of its
 * schedulers.
 */
package com.samsung.sami.cloudconnector

import com.samsung.sami.cloudconnector.api.{CronPolling, Failure}
import org.scalactic.Or

import scala.concurrent.Future

trait KairosService {

  /**
   * Results complete with scalactic Or: Good carries Unit, Bad carries a Failure.
   */
  def createScheduler(did: String, cronPolling: CronPolling): Future[Or[Unit, Failure]]

  def deleteAllSchedulers(did: String): Future[Or[Unit, Failure]]
}
