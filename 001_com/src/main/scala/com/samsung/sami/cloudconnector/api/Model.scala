package com.samsung.sami.cloudconnector.api

import java.util.Date

import scala.collection.JavaConverters._

/**
 * An HTTP request as connectors build it. Maps are Java maps so Groovy code can pass its own.
 * Each with method returns a changed copy; the merge methods keep existing entries that the given
 * map does not replace.
 */
case class RequestDef(url: String,
                      method: HttpMethod = HttpMethod.Get,
                      queryParams: java.util.Map[String, String] = Empty.map,
                      headers: java.util.Map[String, String] = Empty.map,
                      bodyParams: java.util.Map[String, String] = Empty.map,
                      contentType: String = "text/plain",
                      content: String = "",
                      signature: Option[SignatureDataForOAuth] = None) {
  def this(url: String) = this(url, HttpMethod.Get)
  def withMethod(method: HttpMethod) = copy(method = method)
  def withQueryParams(params: java.util.Map[String, String]) = copy(queryParams = params)
  def mergeQueryParams(params: java.util.Map[String, String]) = copy(queryParams = (queryParams.asScala ++ params.asScala).asJava)
  def withHeaders(params: java.util.Map[String, String]) = copy(headers = params)
  def mergeHeaders(params: java.util.Map[String, String]) = copy(headers = (headers.asScala ++ params.asScala).asJava)
  def withBodyParams(params: java.util.Map[String, String]) = copy(bodyParams = params)
  def withContent(content: String, contentType: String) = copy(content = content, contentType = contentType)
  def withSignature(signature: SignatureDataForOAuth) = copy(signature = Option(signature))
}

/** What an OAuth 1 request is signed with. */
case class SignatureDataForOAuth(clientId: String, clientSecret: String, userToken: String, userSecret: String)

case class Response(status: Int, contentType: String, content: String)

case class Event(ts: Long, payload: String, kind: EventType = EventType.data)

case class Failure(txt: String, cause: Option[Throwable] = None)

object Failure {
  /** The message is the throwable's class and message, and the throwable is kept as cause. */
  def apply(t: Throwable): Failure = Failure(t.getClass + ":" + t.getMessage, Some(t))
}

/**
 * The token, secret and refresh token a device was granted. Credentials.empty is the record of a
 * cloud without auth.
 */
case class Credentials(kind: AuthType,
                       secret: String,
                       token: String,
                       refreshToken: Option[String],
                       tokenType: Option[String],
                       permissions: java.util.List[String],
                       expiresAt: Option[Long])

object Credentials {
  val empty = Credentials(AuthType.None, "", "", None, None, Empty.list, None)
}

case class DeviceInfo(did: String, extId: Option[String], credentials: Credentials, cloudId: String,
                      userData: Option[String] = None)

sealed trait DeviceSelector
case object NoDeviceSelector extends DeviceSelector
case class BySamiDeviceId(did: String, cloudId: String) extends DeviceSelector
case class ByExternalDeviceId(extId: String, cloudId: String) extends DeviceSelector

/**
 * The devices that a notification concerns, the requests that fetch their data, and the data
 * that the notification already carried.
 */
case class ThirdPartyNotification(selector: DeviceSelector,
                                  requestsOfData: java.util.List[RequestDef] = Empty.list,
                                  dataProvided: java.util.List[String] = Empty.list)

case class NotificationResponse(thirdPartyNotifications: java.util.List[ThirdPartyNotification],
                                responseToCallback: Option[Response] = None)

/** One action for the device ddid; params is JSON text. */
case class ActionDef(sdid: Option[String], ddid: String, ts: Long, name: String, params: String)

case class ActionRequest(selector: DeviceSelector,
                         requestsOfData: java.util.List[RequestDef] = Empty.list,
                         dataProvided: java.util.List[String] = Empty.list)

case class ActionResponse(actionRequests: java.util.List[ActionRequest])

/** A scheduled poll: the cron expression and the action (name and JSON params) it triggers. */
case class CronPolling(cron: String, actionName: String, actionParams: String)

/**
 * A connector's configuration, read from its JSON config. Mapper maps rename the parameters of
 * the authorization and token requests; credentialsParamsMapper names the response fields that
 * hold the credentials ("external_id", "access_token", ...).
 */
case class CloudConnectorCfg(authorizationUrl: String,
                             accessTokenUrl: String,
                             clientId: String,
                             clientSecret: String,
                             authType: AuthType = AuthType.OAuth2,
                             requestTokenUrl: Option[String] = None,
                             use10a: Boolean = true,
                             scope: Seq[String] = Nil,
                             authorizationUrlMapper: Map[String, String] = Map(),
                             accessTokenUrlMapper: Map[String, String] = Map(),
                             statusAcceptNotification: Int = 200,
                             accessTokenMethod: HttpMethod = HttpMethod.Get,
                             parameters: Map[String, String] = Map(),
                             polling: Seq[CronPolling] = Nil,
                             credentialsParamsMapper: Map[String, String] = Map())

case class CloudConnectorDef(cloudId: String, cfg: CloudConnectorCfg, fcts: CloudConnector)

/** A connector's sources as stored: its config JSON and its functions, with a review status. */
case class CloudConnectorDefSrc(cloudId: String, version: Int, status: Status, json: String, fctsLang: CodingLang,
                                fctsSrc: String, createdOn: Option[Date], modifiedOn: Option[Date])

/** Empty immutable Java collections. */
object Empty {
  def list[T]: java.util.List[T] = java.util.Collections.emptyList[T]()
  def map[K, V]: java.util.Map[K, V] = java.util.Collections.emptyMap[K, V]()
}
