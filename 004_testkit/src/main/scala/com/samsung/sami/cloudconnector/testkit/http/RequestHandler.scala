/*
 * Serves the test kit's HTTP endpoints for one cloud connector definition by turning Play requests
 * into Play results. The OAuth start and callback each use a new OauthController, and a good
 * callback passes the device info to SubscriptionManager.subscribe. Device lookups go through
 * IoService by SAMI device id and cloud id. Notifications are asked of the callback actor and its
 * api.Response is converted back, while actions are sent without waiting for a reply. Most
 * failures are logged and answered with 500 or 404.
 */
package com.samsung.sami.cloudconnector.testkit.http

import akka.actor.ActorRef
import akka.pattern.ask
import akka.util.Timeout
import com.samsung.sami.cloudconnector.{CallbackHandler, IoService, OauthController, SubscriptionManager, api}
import com.samsung.sami.cloudconnector.api.{CloudConnectorDef, DeviceInfo, ActionDef, AuthType}
import com.samsung.sami.cloudconnector.play.WsHelper._
import org.scalactic.{Bad, Good}
import org.slf4j.LoggerFactory
import play.api.mvc.{Result, Request, AnyContent, Results}
import com.samsung.sami.cloudconnector.api.BySamiDeviceId
import scala.concurrent.{ExecutionContext, Future}

class RequestHandler(ccd: CloudConnectorDef, ioService: IoService, subscriptionManager: SubscriptionManager,
                     chActor: ActorRef)
                    (implicit ec: ExecutionContext, val timeout: Timeout) {
  implicit private val logger = LoggerFactory.getLogger(this.getClass)

  /**
   * Gates createAndSubscribe; WebPage takes it too but shows the same page either way.
   */
  val isNoneAuth = ccd.cfg.authType == AuthType.None
  val webPage = new WebPage(isNoneAuth)

  /**
   * Starts the auth flow for the device with the request attached; a Bad outcome is logged and
   * mapped to 500, so the future still completes with a Result.
   */
  def startSubscription(did: String, req: Request[AnyContent]) : Future[Result] = {
    val oauthController = new OauthController(ioService, ccd)
    oauthController.startAuthFlow(did, Some(req)).map {
      case Good(result) => result
      case Bad(failure) => {
        logger.warn(s"Failure occurs when trying to startSubscription (did: $did) : $failure")
        Results.InternalServerError
      }
    }
  }

  def authorizeSubscription(req: Request[AnyContent]) : Future[Result] = {
    val oauthController = new OauthController(ioService, ccd)
    oauthController.authCallbackState(req)
      .flatMap {
        case Good((dInfo, state)) =>
          subscriptionManager.subscribe(dInfo, ccd)(ec).map {
            case true =>
              // The referer kept in the OAuth state decides the reply: with one, the browser is
              // sent back there; without one, a plain-text OK is returned.
              state.referer match {
                case Some(url) => Results.Redirect(url)
                case None      => Results.Ok("Subscription Successful").as("text/plain")
              }
            case false =>
              logger.warn("Failure when trying to subscribe (did: {})", dInfo.did)
              Results.InternalServerError
          }
        case Bad(failure) => {
          logger.warn(s"Failure occurs when trying to startSubscription : $failure")
          Future.successful(Results.InternalServerError)
        }
      }
  }

  def createAndSubscribe(did: String) = {
    if (isNoneAuth) {
      // Here, we persist some dummy deviceinfo for testing purpose.
      ioService.storeDeviceCredentials(did, new DeviceInfo(did, None, api.Credentials.empty, ccd.cloudId, None)).flatMap { _ =>
        // The dummy credentials are stored first so that this lookup finds a record for the
        // device.
        ioService.findDevice(BySamiDeviceId(did, ccd.cloudId)).flatMap {
          // An empty result gives 404 and a single-element List is subscribed; any other shape,
          // such as two matches, is not matched and fails the future with a MatchError.
          case Seq() => Future.successful(Results.NotFound)
          case List(dInfo) => subscriptionManager.subscribe(dInfo, ccd)(ec).map {
            case true => Results.Ok
            case false =>
              logger.warn("Failure when trying to subscribe (did: {})", did)
              Results.InternalServerError
          }
        }
      }
    }
    else {
      // The endpoint is reachable only when the auth type is None; otherwise it answers 404 and
      // nothing is stored.
      logger.warn("This endpoint is only available for cloudconnectors without auth")
      Future.successful(Results.NotFound)
    }
  }

  def unsubscribe(did: String) = {
    ioService.findDevice(BySamiDeviceId(did, ccd.cloudId)).flatMap {
      case Seq() => Future.successful(Results.NotFound)
      case List(dInfo) => subscriptionManager.unsubscribe(dInfo, ccd)(ec).map {
        case true => Results.Ok
        case false =>
          logger.warn("Failure when trying to unsubscribe (did: {})", did)
          Results.InternalServerError
      }
    }
  }

  /**
   * Uses the implicit timeout for the ask; only an api.Response reply is converted, so a timeout
   * or any other reply fails the future.
   */
  def thirdPartyNotifications(req: Request[AnyContent]) = {
    (chActor ? CallbackHandler.OnNotification(ccd.cloudId, convertFromPlayRequest(req))) map {
      case response: api.Response =>
        convertToPlayResult(response)
    }
  }

  def triggerAction(did: String, req: Request[AnyContent]) = {
    val formPage = Results.Ok(webPage.indexWithForm).as("text/html")

    // Both query strings must be present: with only name=x, no action is sent and the blank form
    // is shown.
    val postedFormPage = for {
      name <- req.getQueryString("name");
      parameters <- req.getQueryString("parameters")
    } yield {
        // Sent with tell, so the page reports the form as posted without waiting for the action's
        // outcome.
        chActor ! CallbackHandler.OnAction(ccd.cloudId, ActionDef(Some(s"source-$did"), did, System.nanoTime(), name, parameters))
        Results.Ok(webPage.indexFormPosted).as("text/html")
      }

    postedFormPage.getOrElse(formPage)
  }
}
