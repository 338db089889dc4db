/*
 * An in-memory IoService for tests that serves only the single given connector definition and
 * keeps device infos in two hash maps. One map is keyed by platform device id and the other by
 * external id. storeDeviceCredentials fills both maps and deleteDeviceCredentials clears both, so
 * findDevice can look a device up by either key. HTTP requests go to WsHelper. Events, failures
 * and polling requests are only logged.
 */
package com.samsung.sami.cloudconnector.testkit.http

import java.util

import akka.util.Timeout
import com.samsung.sami.cloudconnector.{FailureExt, IoService}
import com.samsung.sami.cloudconnector.api._
import com.samsung.sami.cloudconnector.play.WsHelper
import org.slf4j.LoggerFactory

import scala.concurrent.{ExecutionContext, Future}

class IoServiceBasic(ccd: CloudConnectorDef, httpBase: String)(implicit val ec: ExecutionContext, val timeout: Timeout) extends IoService {

  private val logger = LoggerFactory.getLogger(this.getClass)

  /**
   * Every stored info is keyed here by device id; only infos that have an extId also appear in the
   * external-id map.
   */
  val deviceInfosByDid = new util.HashMap[String, DeviceInfo]()
  val deviceInfosByEid = new util.HashMap[String, DeviceInfo]()

  override def findCloudConnector(cloudId: String): Future[Option[CloudConnectorDef]] = {
    logger.debug("search cloud for : " + cloudId)
    // Option guards against a null ccd; any other cloud id yields None.
    Future successful Option(ccd).filter(_.cloudId == cloudId)
  }

  override def findDevice(selector: DeviceSelector): Future[Seq[DeviceInfo]] =
    Future {
    selector match {
      // Yields at most one device; a missing key gives null, which becomes an empty list.
      case s: BySamiDeviceId => Option(deviceInfosByDid.get(s.did)).toList
      case s: ByExternalDeviceId => Option(deviceInfosByEid.get(s.extId)).toList
      // Any other selector kind finds nothing.
      case _ => Nil
    }
  }

  override def executeHttpReq(req: RequestDef): Future[Response] = WsHelper.executeHttpReq(req)

  override def onEvent(did:String, event: Event, cloudId: String): Unit = {
    logger.debug(s"$cloudId: queuing event $event with deviceId $did")
  }

  override def onFailure(fe: FailureExt): Unit = {
    import fe.cloudId

    // Passes the cause as a throwable when present so its stack trace is logged.
    fe.f.cause match {
      case None => logger.warn(s"$cloudId: ${fe.f}")
      case Some(t) => logger.warn(s"$cloudId: ${fe.f}", t)
    }
  }

  override def onThrowable(t: Throwable, cloudId: String): Unit = {
    logger.warn(s"$cloudId: exception", t)
  }

  override def storeDeviceCredentials(did: String, deviceInfo: DeviceInfo): Future[Boolean] = {
    logger.debug("{}: store {}", deviceInfo.cloudId: Any, deviceInfo: Any)
    deviceInfo.extId.foreach(deviceInfosByEid.put(_, deviceInfo))
    Future successful (deviceInfosByDid.put(did, deviceInfo) == deviceInfo)
  }

  override def deleteDeviceCredentials(did: String, cloudId: String): Future[Boolean] = {
    logger.debug("delete device info " + did)

    // remove returns null for an unknown id, giving None and a false result; the removed info's
    // extId is used to drop its external-id entry too.
    val r = Option(deviceInfosByDid remove did)
    r.flatMap(_.extId).foreach(deviceInfosByEid.remove(_))
    Future successful r.isDefined
  }

  override def findAuthRedirect(cloudId: String): String = httpBase + "cloudconnectors/" + cloudId + "/auth"

  override def getCurrentTimestamp: Long = System.currentTimeMillis()

  /**
   * Every device is reported as connected.
   */
  override def isConnected(did: String): Boolean = true

  /**
   * The polling calls only log, and their futures are already complete when returned.
   */
  override def putRecreatePollingInKafka(did: String, polling: Seq[CronPolling]): Future[Unit] = {
    logger.debug("create cron polling")
    Future successful Unit
  }

  override def putDeletePollingInKafka(did: String): Future[Unit] = {
    logger.debug("delete cron polling")
    Future successful Unit
  }

  override def putDeleteCcPollingInKafka(cloudId: String): Future[Unit] = {
    logger.debug("delete cron polling for cloud id {}" ,cloudId)
    Future successful Unit
  }

  override def putRecreateCcPollingInKafka(cloudId: String, updatedCcVersion: Int, updatedCcPolling: Seq[CronPolling]): Future[Unit] = {
    logger.debug("recreate cron polling for cloud id {}" ,cloudId)
    Future successful Unit
  }
}
