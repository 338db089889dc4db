package com.samsung.sami.cloudconnector

import api._

import scala.concurrent.{ ExecutionContext, Future }
import scala.util.{ Failure, Success }

/**
 * Small facade over the subscription and un-subscription processes.
 * We also handle credentials mirroring from did to extId.
 *
 * @param ioService      ioService handle
 * @param kairosService  kairosService handle
 */
class SubscriptionManager(ioService: IoService,
  kairosService: KairosService) {

  implicit val logger = org.slf4j.LoggerFactory.getLogger(this.getClass)

  /**
   * Perform the whole subscription process.
   *
   * @param deviceInfo           Device info
   * @param ccd                  Cloud connector for this device
   * @param deleteDeviceOnError  True if device shall be deleted on error.
   * @param ec                   Execution context.
   *
   * @return                     True if success.
   */
  def subscribe(deviceInfo: DeviceInfo,
    ccd: CloudConnectorDef,
    deleteDeviceOnError: Boolean = true)(implicit ec: ExecutionContext): Future[Boolean] = {

    // Store it in Io Service
    logger.debug("storing device info : {}", deviceInfo.did)
    // Credentials are stored first, then mirrored on extId only when one is defined, all before
    // the subscription flow starts.
    ioService.storeDeviceCredentials(deviceInfo.did, deviceInfo)

    // Mirror credentials if extid
    deviceInfo.extId.foreach(_ => CredentialsTools.mirrorOnExtId(deviceInfo, ioService))

    // Perform subscription
    val f = new SubscriptionFlow(ioService, kairosService, ccd).subscribe(deviceInfo)

    // Delete the device on error
    if (deleteDeviceOnError) {
      // Deletion covers both a false result and a failed future; it is not awaited, and the caller
      // gets f with its original outcome.
      f.onComplete {
        case Success(ok) => ok match {
          case true => ()
          case _    => ioService.deleteDeviceCredentials(deviceInfo.did, ccd.cloudId)
        }
        case Failure(t) => ioService.deleteDeviceCredentials(deviceInfo.did, ccd.cloudId)
      }
    }

    f
  }

  /**
   * Perform the whole unsubscription process.
   *
   * @param deviceInfo  Device info
   * @param ccd  Cloud connector for this device
   * @param ec   Execution context.
   *
   * @return     True if success.
   */
  def unsubscribe(deviceInfo: DeviceInfo, ccd: CloudConnectorDef)(implicit ec: ExecutionContext): Future[Boolean] = {

    logger.debug("storing device info : {}", deviceInfo.did)

    // Perform unsubscription
    val f = new SubscriptionFlow(ioService, kairosService, ccd).unsubscribe(deviceInfo)

    // And then delete it
    f.flatMap{ _ match {
      // Credentials are removed only after a successful unsubscription; a false result keeps them,
      // and a failed future propagates without deleting.
      case true => ioService.deleteDeviceCredentials(deviceInfo.did, ccd.cloudId)
      case _    => Future.successful(false)
      } }
  }
}
