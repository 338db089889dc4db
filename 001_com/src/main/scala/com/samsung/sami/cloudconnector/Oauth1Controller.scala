package com.samsung.sami.cloudconnector

import api._
import _root_.play.api.libs.oauth._
import _root_.play.api.mvc._
import _root_.play.api.mvc.Results._
import org.scalactic._

import scala.concurrent.{ ExecutionContext, Future }

/**
 * CloudConnectorController implementation for Oauth1 cloud
 */
class Oauth1Controller(
  override val ioService: IoService,
  override val cloudConnectorDef: CloudConnectorDef)
    extends CloudConnectorController {

  /**
   * Cloud Connector configuration.
   */
  val cfg = cloudConnectorDef.cfg

  /**
   * Oauth key
   */
  val oauthKey = ConsumerKey(cfg.clientId, cfg.clientSecret)

  /**
   * Oauth 1 Configuration
   */
  val wsOauth1Config = new OAuth(ServiceInfo(
    cfg.requestTokenUrl.get, cfg.accessTokenUrl, cfg.authorizationUrl, oauthKey),
    use10a = cfg.use10a)

  /**
   * Start the authentication loop.
   * It will first get a request token, then redirect to the cloud in order to get approval.
   *
   * @param did Device ID
   */
  def startAuthFlow(did: String)(implicit ec: ExecutionContext): Future[Result Or Failure] = {
    logger.debug(s"Start Oauth1 flow for cloud ${cloudConnectorDef.cloudId}")

    logger.debug("start auth with Redirect URI " + redirectUri)

    // Play's retrieveRequestToken blocks and returns an Either, so the call runs on the caller's
    // thread and its result is wrapped in an already-completed Future.
    Future.successful(wsOauth1Config.retrieveRequestToken(redirectUri) match {
      case Right(t) =>
        // Token and secret go into the session so the callback can rebuild the request token;
        // withSession replaces any existing session data.
        Good(Redirect(wsOauth1Config.redirectUrl(t.token)).withSession("token" -> t.token, "secret" -> t.secret))
      case Left(e) =>
        Bad(Failure(e.getMessage))
    })
  }

  /**
   * Get the access token in exchange of the request token and build the device info if everything is ok.
   */
  override def authCallback(did: String, request: Request[AnyContent])(implicit ec: ExecutionContext): Future[DeviceInfo Or Failure] = Future.successful {

    // None when the verifier query parameter or either session value is missing; that case falls
    // through to the error below.
    val t = for {
      verifier <- request.queryString.get("oauth_verifier").flatMap(_.headOption)
      tokenPair <- TokenSession(request)
    } yield {
      wsOauth1Config.retrieveAccessToken(tokenPair, verifier) match {
        case Right(t) => {
          logger.debug(s"Looking for parameter ${cfg.credentialsParamsMapper.get("external_id")} in response ${request.queryString}")
          // None unless the mapper has an "external_id" entry and the callback carries that query
          // parameter.
          val extId = cfg.credentialsParamsMapper.get("external_id").flatMap(request.getQueryString)
          logger.debug(s"All parameters has been retrieved for Oauth1 callback cloud ${cloudConnectorDef.cloudId} and device $did (external id = $extId)")
          Good(DeviceInfo(did, extId, Credentials(AuthType.OAuth1, t.secret, t.token, None, None, Empty.list, None), cloudConnectorDef.cloudId))
        }
        case Left(e) => Bad(Failure(e.getMessage))
      }
    }
    t getOrElse {
      logger.debug(s"Session data = ${request.session.data.keySet}queryParams = ${request.queryString}")
      Bad(Failure("Impossible to retrieve oauth_verifier or session information in callback request."))
    }
  }

  /**
   * Request token stored in the session by startAuthFlow, if both token and secret are present.
   */
  def TokenSession(implicit request: RequestHeader): Option[RequestToken] = for {
    // Both keys are required; a session holding only one yields None.
    token <- request.session.get("token")
    secret <- request.session.get("secret")
  } yield RequestToken(token, secret)

}
