package com.samsung.sami.cloudconnector

import com.samsung.sami.cloudconnector.api.{AuthType, CloudConnectorDef, DeviceInfo, Failure}
import com.samsung.sami.cloudconnector.play.RequestLogger
import org.scalactic.{Bad, Good, Or}
import org.slf4j.LoggerFactory
import _root_.play.api.mvc._

import scala.concurrent.{ExecutionContext, Future}

case class OauthStateParameter(did: String, mobile: Boolean = false, referer: Option[String] = None)

/**
  * Keeps the OAuth state parameter in the Play session between the start of the flow and its callback.
  *
  */
object OauthStateParameter {

  implicit val logger = LoggerFactory.getLogger(this.getClass)

  /**
    * Store the state parameter in the session of the returned result.
    *
    * @param state the state to store
    * @param userRequest the request of the user that started the flow
    * @param returnedResult the result to send back to the user
    * @return the result, with the state added to its session
    */
  def storeStateInSession(state: OauthStateParameter, userRequest: RequestHeader, returnedResult: Result): Result = {
    import state._

    logger.debug("Original cookies of the user :")
    userRequest.cookies foreach { RequestLogger.debug(userRequest.id, _, logger)}

    // Existing session keys are kept and did, mobile and ref overwrite any of the same name. ref
    // is added only when a referer was captured.
    val newSessionData: Map[String, String] = returnedResult.session(userRequest).data ++ Map(
      "did" -> did,
      "mobile" -> mobile.toString
    ) ++ referer.map("ref" -> _).toMap

    logger.debug("Storing following data in session: {}", newSessionData.keySet)

    // withSession replaces the whole session, so it must receive the merged map above or earlier
    // keys are lost.
    returnedResult withSession (newSessionData.toSeq: _*)
  }

  /**
    * Fetch the state parameter, previously stored in session.
    *
    * @param request
    * @return
    */
  def findStateInSession(request: Request[AnyContent]) = {
    import request._

    logger.debug("Reading state parameter from session: {}", request.session.data.keySet)

    val state =
      // State is recovered only when both did and mobile are present; a missing ref just gives
      // None. mobile.toBoolean throws on anything other than "true" or "false", ignoring case.
      for (did <- session get "did";
           mobile <- session get "mobile") yield {
        val referer = session get "ref"
        OauthStateParameter(did, mobile.toBoolean, referer)
      }

    request.cookies foreach { RequestLogger.debug(request.id, _, logger)}

    // When the state can't be recovered, log debugging info and fail gracefully.
    state orElse {
      logger.warn(
        """
                |Can't recover state from session in http request.
                |This might be due to OM-652.
                |Debug info below:""".stripMargin)

      RequestLogger.debug(request, logger)
      // Callers get None rather than an exception and turn it into a Failure.
      None
    }
  }
}

trait CloudConnectorController {
  implicit val logger = LoggerFactory.getLogger(this.getClass)

  def ioService: IoService

  /**
   * Lazy, so cloudConnectorDef is read on first use, after the implementing class has set its
   * members, and looked up only once.
   */
  lazy val redirectUri =
    ioService.findAuthRedirect(cloudConnectorDef.cloudId)

  /**
    * Start the authorization handshake
    *
    * @param did the device id to authorize
    *
    * @return a Play Future Result to send back to the user, or a failure
    */
  def startAuthFlow(did: String)(implicit ec: ExecutionContext): Future[Result Or Failure]

  /**
    * Callback of the oauth token exchange protocol
    *
    * @param did the device id to authorize
    * @param request the request send to the controller action, and containing the authentication callback parameters.
    * @return the device info obtained from the Cloud service, or a failure
    */
  def authCallback(did: String, request: Request[AnyContent])(implicit ec: ExecutionContext): Future[DeviceInfo Or Failure]

  def cloudConnectorDef: CloudConnectorDef
}

class OauthController(val ioService: IoService, ccd: CloudConnectorDef) {

  implicit val logger = LoggerFactory.getLogger(this.getClass)

  /**
   * Built once and reused, so AuthType.None yields the same Bad for every call.
   */
  lazy val cloudConnectorController =
    ccd.cfg.authType match {
      case AuthType.OAuth1 =>
        Good(new Oauth1Controller(ioService, ccd))
      case AuthType.OAuth2 =>
        Good(new Oauth2Controller(ioService, ccd))
      case AuthType.None   =>
        Bad(new Failure("Unsupported authentication scheme"))
    }

  /**
    * Start the authorization handshake
    *
    * @param did the device id to authorize
    * @param request the http request in which the authorization was requested.
    * @return a Play Future Result to send back to the user, with the state stored in its session, or a failure
    */
  def startAuthFlow(did: String, request: Option[RequestHeader] = None, mobile: Boolean = false)(implicit ec: ExecutionContext): Future[Result Or Failure] = {
    // The referer comes from the Referer header and is None when no request is given.
    val state = new OauthStateParameter(did, mobile, request.flatMap(_.headers get "Referer"))
    cloudConnectorController match {
      case Good(d) =>
        d.startAuthFlow(did) map (_.map { returnedResult =>
          // Without a request the result goes back with no state in its session, so a later
          // session-based callback cannot recover it.
          request map {
            OauthStateParameter.storeStateInSession(state, _, returnedResult)
          } getOrElse returnedResult
        })
      case Bad(e) => Future successful Bad(e)
    }

  }

  /**
    * Callback of the oauth token exchange protocol
    *
    * @param request the request send to the controller action, and containing the authentication callback parameters.
    * @return the device info obtained from the Cloud service together with the recovered state, or a failure
    */
  def authCallbackState(request: Request[AnyContent], getStateFromRequest: Request[AnyContent] => Option[OauthStateParameter] = OauthStateParameter.findStateInSession(_))(implicit ec: ExecutionContext): Future[(DeviceInfo, OauthStateParameter) Or Failure] = {
    // The state is checked first, so a missing session fails without calling the cloud service.
    getStateFromRequest(request) match {
      case None => Future successful Bad(new Failure("Impossible to get state from session"))
      case Some(state) =>
        cloudConnectorController match {
          case Good(d) =>
            // The device id comes from the recovered state, not from the callback parameters.
            d.authCallback(state.did, request) map (_.map(dInfo => (dInfo, state)))
          case Bad(e) => Future successful Bad(e)
        }
    }
  }
}
