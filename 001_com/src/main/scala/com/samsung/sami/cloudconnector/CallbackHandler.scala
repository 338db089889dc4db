package com.samsung.sami.cloudconnector

import akka.actor.{Actor, Props}
import akka.pattern.pipe
import api._
import org.scalactic.{Bad, Good, Or}
import org.slf4j.LoggerFactory

import scala.collection.JavaConverters._
import scala.concurrent.Future
import scala.util.control.NonFatal

object CallbackHandler {
  def props(ioService: IoService): Props = Props(new CallbackHandler(ioService))

  /** A cloud's notification; the sender gets the Response to send back to the cloud. */
  case class OnNotification(cloudId: String, req: RequestDef)

  /** An action for the device action.ddid; nothing is answered. */
  case class OnAction(cloudId: String, action: ActionDef)

  /** Seconds before its expiry at which a token is refreshed, and the furthest expiry taken as valid. */
  val refreshMargin = 600L
  val maxValidity = 63072000L
}

/**
 * Runs the connector's callbacks for third-party notifications and device actions: it lists the
 * devices concerned, refreshes OAuth 2 tokens about to expire, sends the requests of their data and
 * hands the resulting events on to the IoService. Failures go to ioService.onFailure or onThrowable.
 */
class CallbackHandler(ioService: IoService) extends Actor {
  import CallbackHandler._

  implicit val logger = LoggerFactory.getLogger(this.getClass)
  implicit val ec = context.dispatcher

  override def receive = {
    case OnNotification(cloudId, req) =>
      ioService.findCloudConnector(cloudId).map {
        case None      => Response(404, "text/plain", "")
        case Some(ccd) => onNotification(ccd, req)
      }.recover { case NonFatal(t) =>
        ioService.onThrowable(t, cloudId)
        Response(500, "text/plain", "")
      } pipeTo sender()

    case OnAction(cloudId, action) =>
      ioService.findCloudConnector(cloudId).flatMap {
        case None      => Future.successful(fail(Failure(s"cloud connector $cloudId not found"), cloudId, Some(action.ddid)))
        case Some(ccd) => onAction(ccd, action)
      }.onFailure { case t => ioService.onThrowable(t, cloudId) }
  }

  private def fail(f: Failure, cloudId: String, did: Option[String]): Unit = ioService.onFailure(FailureExt(f, cloudId, did))

  /** Requests of one selector are merged, so each device is fetched once. */
  private def onNotification(ccd: CloudConnectorDef, req: RequestDef): Response = {
    val ctx = Utils.makeContext(ccd, ioService)
    Utils.throwableAsFailure(ccd.fcts.onNotification(ctx, req)) match {
      case Bad(f) =>
        fail(f, ccd.cloudId, None)
        Response(500, "text/plain", "")
      case Good(notification) =>
        notification.thirdPartyNotifications.asScala.groupBy(_.selector).foreach { case (selector, tpns) =>
          processDevices(ccd, ctx, selector, tpns.flatMap(_.requestsOfData.asScala), tpns.flatMap(_.dataProvided.asScala),
            ccd.fcts.onNotificationData)
        }
        notification.responseToCallback.getOrElse(Response(ccd.cfg.statusAcceptNotification, "text/plain", ""))
    }
  }

  private def onAction(ccd: CloudConnectorDef, action: ActionDef): Future[Unit] = {
    val ctx = Utils.makeContext(ccd, ioService)
    ioService.findDevice(BySamiDeviceId(action.ddid, ccd.cloudId)).map(_.headOption match {
      case None => fail(Failure(s"device not found for ${action.ddid}"), ccd.cloudId, Some(action.ddid))
      case Some(info) =>
        Utils.throwableAsFailure(ccd.fcts.onAction(ctx, action, info)) match {
          case Bad(f) => fail(f, ccd.cloudId, Some(info.did))
          case Good(response) =>
            response.actionRequests.asScala.foreach { ar =>
              processDevices(ccd, ctx, ar.selector, ar.requestsOfData.asScala, ar.dataProvided.asScala, ccd.fcts.onActionData)
            }
        }
    })
  }

  /**
   * For each connected device of the selector (one placeholder device for NoDeviceSelector): fetch
   * each request and give its response to onFetchResponse, then give each data to onData.
   */
  private def processDevices(ccd: CloudConnectorDef, ctx: Context, selector: DeviceSelector, requests: Seq[RequestDef],
                             data: Seq[String], onData: (Context, DeviceInfo, String) => java.util.List[Event] Or Failure): Unit = {
    val devices = selector match {
      case NoDeviceSelector => Future.successful(Seq(DeviceInfo("did0", None, Credentials.empty, ccd.cloudId)))
      case _                => ioService.findDevice(selector).map(_.filter(d => ioService.isConnected(d.did)))
    }
    devices.map { infos =>
      if (infos.isEmpty) fail(Failure(s"device not found for $selector"), ccd.cloudId, None)
      infos.foreach { info =>
        withFreshToken(ccd, info).map(_.foreach { dev =>
          requests.foreach(fetch(ccd, ctx, _, dev))
          data.foreach(d => handleEvents(ccd, dev, Utils.throwableAsFailure(onData(ctx, dev, d))))
        }).onFailure { case t => ioService.onThrowable(t, ccd.cloudId) }
      }
    }.onFailure { case t => ioService.onThrowable(t, ccd.cloudId) }
  }

  private def fetch(ccd: CloudConnectorDef, ctx: Context, req: RequestDef, info: DeviceInfo): Unit = {
    val prepared = Utils.throwableAsFailure(ccd.fcts.fetch(ctx, req, info).flatMap(ccd.fcts.signAndPrepare(ctx, _, info, Phase.fetch)))
    prepared match {
      case Bad(f) => fail(f, ccd.cloudId, Some(info.did))
      case Good(r) =>
        ioService.executeHttpReq(r).map { res =>
          handleEvents(ccd, info, Utils.throwableAsFailure(ccd.fcts.onFetchResponse(ctx, r, info, res)))
        }.onFailure { case t => ioService.onThrowable(t, ccd.cloudId) }
    }
  }

  /** Data events go to the IoService; a user event becomes the device's stored userData. */
  private def handleEvents(ccd: CloudConnectorDef, info: DeviceInfo, events: java.util.List[Event] Or Failure): Unit =
    events match {
      case Bad(f) => fail(f, ccd.cloudId, Some(info.did))
      case Good(evts) => evts.asScala.foreach { e =>
        e.kind match {
          case EventType.data => ioService.onEvent(info.did, e, ccd.cloudId)
          case EventType.user => ioService.storeDeviceCredentials(info.did, info.copy(userData = Option(e.payload)))
        }
      }
    }

  /**
   * The device, with its OAuth 2 token refreshed and stored when it expires within refreshMargin
   * seconds (or further than maxValidity); a failed refresh is reported and the device skipped.
   */
  private def withFreshToken(ccd: CloudConnectorDef, info: DeviceInfo): Future[Option[DeviceInfo]] = {
    val now = ioService.getCurrentTimestamp() / 1000
    val expiring = info.credentials.expiresAt.exists(t => t <= now + refreshMargin || t > now + maxValidity)
    if (info.credentials.kind != AuthType.OAuth2 || !expiring) Future.successful(Some(info))
    else new Oauth2Controller(ioService, ccd).refreshToken(info).flatMap {
      case Good(refreshed) => ioService.storeDeviceCredentials(refreshed.did, refreshed).map(_ => Some(refreshed))
      case Bad(f) =>
        fail(f, ccd.cloudId, Some(info.did))
        Future.successful(None)
    }
  }
}
