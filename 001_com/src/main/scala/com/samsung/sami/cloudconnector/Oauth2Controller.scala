/*
 * Runs the OAuth 2 authorization code flow for one connector and refreshes its tokens.
 * startAuthFlow builds the redirect to the cloud's authorization page. authCallback reads the code
 * or error the cloud sent back; like refreshToken, it then goes through requestToken. requestToken
 * signs the request with the connector's signAndPrepare, sends it through the IoService and turns
 * the reply into an OAuth2 DeviceInfo with parseTokenResponse. Refusals, non-200 statuses, failed
 * requests and exceptions inside the connector's functions come back as Bad values.
 */
package com.samsung.sami.cloudconnector

import api._
import _root_.play.api.libs.json._
import _root_.play.api.mvc._
import _root_.play.api.mvc.Results._
import org.scalactic._

import scala.collection.JavaConverters._
import scala.concurrent.{ ExecutionContext, Future }
import scala.util.control.NonFatal

/**
 * CloudConnectorController implementation for Oauth2 cloud (authorization code grant)
 */
class Oauth2Controller(
  override val ioService: IoService,
  override val cloudConnectorDef: CloudConnectorDef)
    extends CloudConnectorController {

  /**
   * Cloud Connector configuration.
   */
  val cfg = cloudConnectorDef.cfg

  /**
   * Built once per controller and shared by every signAndPrepare call below; its clock is the
   * IoService's.
   */
  val context = Utils.makeContext(cloudConnectorDef, ioService)

  /**
   * Scopes are joined by spaces, e.g. Seq("read", "write") gives scope=read write; with no scope
   * configured the key is left out.
   */
  private def scopeParam: Map[String, String] =
    if (cfg.scope.nonEmpty) Map("scope" -> cfg.scope.mkString(" ")) else Map()

  /**
   * Renames only keys present in mapper and keeps the values, e.g. mapper client_id -> app_id
   * turns client_id=abc into app_id=abc.
   */
  private def renamed(params: Map[String, String], mapper: Map[String, String]) =
    params.map { case (k, v) => mapper.getOrElse(k, k) -> v }

  /**
   * Starts with empty credentials, so the default signAndPrepare leaves the request unsigned while
   * no token has been granted.
   */
  private def newDeviceInfo(did: String, extId: Option[String] = None) =
    DeviceInfo(did, extId, Credentials.empty, cloudConnectorDef.cloudId)

  /**
   * Redirects the user to the cloud's authorization page.
   *
   * @param did Device ID
   */
  def startAuthFlow(did: String)(implicit ec: ExecutionContext): Future[Result Or Failure] = Future.successful {
    logger.debug(s"Start Oauth2 flow for cloud ${cloudConnectorDef.cloudId}, with Redirect URI $redirectUri")
    // The state is a fresh random UUID on each call.
    val params = Map(
      "response_type" -> "code",
      "client_id" -> cfg.clientId,
      "redirect_uri" -> redirectUri,
      "state" -> ioService.generateRandomUUID().toString) ++ scopeParam
    val req = RequestDef(cfg.authorizationUrl, queryParams = renamed(params, cfg.authorizationUrlMapper).asJava)
    // Only the signed request's url and query parameters reach the Redirect, so headers or body
    // added by signAndPrepare are dropped; each value is wrapped in a one-element Seq.
    Utils.throwableAsFailure(cloudConnectorDef.fcts.signAndPrepare(context, req, newDeviceInfo(did), Phase.getOauth2Code))
      .map(r => Redirect(r.url, r.queryParams.asScala.map { case (k, v) => k -> Seq(v) }.toMap))
  }

  /**
   * Exchanges the code of the callback for the tokens and builds the device info from them.
   */
  override def authCallback(did: String, request: Request[AnyContent])(implicit ec: ExecutionContext): Future[DeviceInfo Or Failure] = {
    // The external id is read from the callback only when credentialsParamsMapper names its query
    // parameter; otherwise it stays None.
    val extId = cfg.credentialsParamsMapper.get("external_id").flatMap(request.getQueryString)
    (request.getQueryString("error"), request.getQueryString("code")) match {
      // An error parameter wins even when a code is also present; error_description, when given,
      // is appended after a dash.
      case (Some(error), _) =>
        Future.successful(Bad(Failure(s"Authorization refused by cloud: $error" +
          request.getQueryString("error_description").fold("")(" - " + _))))
      case (None, None) =>
        logger.debug(s"queryParams = ${request.queryString}")
        Future.successful(Bad(Failure("Can't recover authorization code from cloud response")))
      case (None, Some(code)) =>
        // The code is exchanged together with the client id and secret, all renamed per
        // accessTokenUrlMapper.
        val params = Map(
          "grant_type" -> "authorization_code",
          "code" -> code,
          "redirect_uri" -> redirectUri,
          "client_id" -> cfg.clientId,
          "client_secret" -> cfg.clientSecret)
        requestToken(renamed(params, cfg.accessTokenUrlMapper), newDeviceInfo(did, extId), Phase.getOauth2Token)
    }
  }

  /**
   * Gets new tokens with the stored refresh token; a response without refresh token keeps the old one.
   */
  def refreshToken(info: DeviceInfo)(implicit ec: ExecutionContext): Future[DeviceInfo Or Failure] =
    info.credentials.refreshToken match {
      case None =>
        Future.successful(Bad(Failure("Impossible to refresh the access token because no refresh token has been stored")))
      case Some(token) =>
        // info is passed on whole, so parseTokenResponse can fall back to its stored values.
        requestToken(Map("grant_type" -> "refresh_token", "refresh_token" -> token) ++ scopeParam, info, Phase.refreshToken)
    }

  /**
   * Sends params to the access token url (as form body with Post, else as query) and reads the
   * response into a copy of info.
   */
  private def requestToken(params: Map[String, String], info: DeviceInfo, phase: Phase)(implicit ec: ExecutionContext): Future[DeviceInfo Or Failure] = {
    val req = RequestDef(cfg.accessTokenUrl, cfg.accessTokenMethod, contentType = "application/x-www-form-urlencoded")
    // Post puts params in the body; any other method replaces the query with them. The form
    // content type is set in both cases.
    val withParams = if (cfg.accessTokenMethod == HttpMethod.Post) req.withBodyParams(params.asJava) else req.withQueryParams(params.asJava)
    // A Bad from signing, or an exception thrown by it, ends the call here with no request sent.
    Utils.throwableAsFailure(cloudConnectorDef.fcts.signAndPrepare(context, withParams, info, phase)) match {
      case Bad(f) => Future.successful(Bad(f))
      case Good(signed) =>
        // A failed HTTP future is turned into a Bad through recover.
        ioService.executeHttpReq(signed)
          .map(parseTokenResponse(_, info))
          .recover { case NonFatal(t) => Bad(Failure(t)) }
    }
  }

  /**
   * Response fields are looked up under the names given by cfg.credentialsParamsMapper, or their
   * standard OAuth 2 names; fields the response lacks keep the values of info.
   */
  def parseTokenResponse(res: Response, info: DeviceInfo): DeviceInfo Or Failure =
    if (res.status != 200) Bad(Failure(s"Error code ${res.status} - Error content : ${res.content}"))
    else Utils.throwableAsFailure {
      // A body that is not JSON throws here and becomes a Bad through throwableAsFailure.
      val json = Json.parse(res.content)
      // Looks up the mapped name, else the standard one; strings and numbers are read as text, and
      // any other JSON type counts as absent.
      def field(name: String): Option[String] = (json \ cfg.credentialsParamsMapper.getOrElse(name, name)).toOption.collect {
        case JsString(s) => s
        case JsNumber(n) => n.toString
      }
      val old = info.credentials
      field("access_token") match {
        case None => Bad(Failure(s"No access token in token response: ${res.content}"))
        case Some(token) =>
          // Split on spaces or commas, so "read,write profile" gives [read, write, profile].
          val permissions = field("scope").map(_.split("[\\s,]+").filter(_.nonEmpty).toList.asJava)
          // expires_in counts seconds from now: with a clock of 5000000 ms and expires_in 3600,
          // expiresAt is 5000 + 3600 = 8600. A response without expires_in leaves expiresAt None.
          val expiresAt = field("expires_in").map(s => ioService.getCurrentTimestamp() / 1000 + BigDecimal(s).toLong)
          // The response's external id is used only when credentialsParamsMapper maps it;
          // otherwise the one already in info is kept.
          val extId = cfg.credentialsParamsMapper.get("external_id").flatMap(_ => field("external_id")) orElse info.extId
          // The secret is always empty. Refresh token and token type fall back to the old ones,
          // and permissions fall back to the old list, or to an empty one when that is null.
          Good(info.copy(extId = extId, credentials = Credentials(AuthType.OAuth2, "", token,
            field("refresh_token") orElse old.refreshToken, field("token_type") orElse old.tokenType,
            permissions.getOrElse(Option(old.permissions).getOrElse(Empty.list[String])), expiresAt)))
      }
    }
}
