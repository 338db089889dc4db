/*
 * Parses a connector's JSON configuration into a CloudConnectorCfg with Play JSON readers,
 * compiles its Groovy functions through CloudConnectorFctsParser, and joins both into a
 * CloudConnectorDef. The authType field is read first, because it decides which fields are
 * required. parseCfg then adds the OAuth 1 check and turns JSON errors into Failures.
 */
package com.samsung.sami.cloudconnector.play

import com.samsung.sami.cloudconnector.api._
import com.samsung.sami.cloudconnector.loaders.CloudConnectorFctsParser
import com.samsung.sami.cloudconnector.play.json.EnumFormatCaseInsensitive
import org.scalactic.{Bad, Every, Good, One, Or}
import org.slf4j.LoggerFactory
import _root_.play.api.libs.functional.syntax._
import _root_.play.api.libs.json._

import scala.util.control.NonFatal

/**
 * Builds a CloudConnectorDef from a connector's config JSON and its Groovy functions.
 */
object CloudConnectorDefLoader {
  /**
   * Implicit, so the Groovy loader called by fromStrings logs through it.
   */
  implicit val logger = LoggerFactory.getLogger(this.getClass)

  private implicit val httpMethodFormat = EnumFormatCaseInsensitive[HttpMethod]()

  /**
   * params must be a JSON object and is kept as compact JSON text, e.g. { "a": 1 } becomes
   * {"a":1}.
   */
  private implicit val cronPollingReads: Reads[CronPolling] = (
    (JsPath \ "cron").read[String] and
      (JsPath \ "action" \ "name").read[String] and
      (JsPath \ "action" \ "params").read[JsObject].map(Json.stringify)
    )(CronPolling.apply _)

  /**
   * The URLs and client credentials are required unless the cloud has no auth. Mapper entries with
   * a blank value are dropped.
   */
  private def cfgReads(authType: AuthType): Reads[CloudConnectorCfg] = {
    def required(key: String) =
      // With no auth, a missing key becomes null rather than a validation error.
      if (authType == AuthType.None) (JsPath \ key).readNullable[String].map(_.orNull) else (JsPath \ key).read[String]
    // Entries with blank values are dropped: {"client_id": " ", "scope": "perms"} keeps only
    // scope.
    def mapper(key: String) = (JsPath \ key).readNullable[Map[String, String]].map(_.getOrElse(Map()).filter(_._2.trim.nonEmpty))
    (
      required("authorizationUrl") and
        required("accessTokenUrl") and
        required("clientId") and
        required("clientSecret") and
        (JsPath \ "requestTokenUrl").readNullable[String] and
        (JsPath \ "use10a").readNullable[Boolean] and
        (JsPath \ "scope").readNullable[Seq[String]] and
        mapper("authorizationUrlMapper") and
        mapper("accessTokenUrlMapper") and
        (JsPath \ "statusAcceptNotification").readNullable[Int] and
        (JsPath \ "accessTokenMethod").readNullable[HttpMethod] and
        (JsPath \ "parameters").readNullable[Map[String, String]] and
        (JsPath \ "polling").readNullable[Seq[CronPolling]] and
        (JsPath \ "credentialsParamsMapper").readNullable[Map[String, String]]
      ) { (authorizationUrl, accessTokenUrl, clientId, clientSecret, requestTokenUrl, use10a, scope, authorizationUrlMapper,
           accessTokenUrlMapper, statusAcceptNotification, accessTokenMethod, parameters, polling, credentialsParamsMapper) =>
      // Absent optional fields get the same defaults as CloudConnectorCfg, since readNullable
      // yields None for them.
      CloudConnectorCfg(authorizationUrl, accessTokenUrl, clientId, clientSecret, authType, requestTokenUrl,
        use10a.getOrElse(true), scope.getOrElse(Nil), authorizationUrlMapper, accessTokenUrlMapper,
        statusAcceptNotification.getOrElse(200), accessTokenMethod.getOrElse(HttpMethod.Get), parameters.getOrElse(Map()),
        polling.getOrElse(Nil), credentialsParamsMapper.getOrElse(Map()))
    }
  }

  /** authType picks the reader; it defaults to OAuth2. */
  private val cfgReader = Reads[CloudConnectorCfg] { json =>
    (json \ "authType").validateOpt[AuthType](CredentialsParser.readAuthType)
      .flatMap(authType => json.validate(cfgReads(authType.getOrElse(AuthType.OAuth2))))
  }

  def parseCfg(cfgJson: String): CloudConnectorCfg Or Every[Failure] = {
    // Malformed JSON becomes a single Failure instead of an exception.
    val parsed = try Good(Json.parse(cfgJson)) catch {
      case NonFatal(e) => Bad(One(Failure(e)))
    }
    parsed.flatMap { json =>
      json.validate(cfgReader) match {
        // OAuth 1 needs requestTokenUrl, which the reader itself leaves optional.
        case JsSuccess(cfg, _) if cfg.authType == AuthType.OAuth1 && cfg.requestTokenUrl.isEmpty =>
          Bad(One(Failure("validation.error.missingRequestTokenUrlForOauth1")))
        case JsSuccess(cfg, _) => Good(cfg)
        case JsError(errors) =>
          // Gives one Failure per error at each path, in the form "path: message".
          val failures = for ((path, pathErrors) <- errors; e <- pathErrors) yield Failure(s"$path: ${e.message}")
          Bad(Every(failures.head, failures.tail: _*))
      }
    }
  }

  def fromStrings(cloudId: String, cfgJson: String, fctsGroovy: String): CloudConnectorDef Or Every[Failure] =
    for {
      // The config is parsed first; a Bad config stops here, so the Groovy source is not compiled
      // and only the config's errors are reported.
      cfg <- parseCfg(cfgJson)
      fcts <- CloudConnectorFctsParser.load(fctsGroovy)
    } yield CloudConnectorDef(cloudId, cfg, fcts)
}
