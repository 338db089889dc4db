/*
 * Data types and connector base class of the older API. They match those of package api field for
 * field, but have no default arguments except Event.kind, Failure.cause and DeviceInfo.userData.
 * CloudConnectorFctsParser.load instantiates a Groovy class that extends this CloudConnector and
 * wraps it with AdapterCCV1, so it runs as an api.CloudConnector. These are separate classes from
 * their api namesakes, so values have to be converted between the two; a v1 connector sees only
 * these.
 */
package com.samsung.sami.cloudconnector.api_v1

import org.scalactic.{Bad, Good, Or}

/*
 * The older connector API. A connector written against it runs through loaders.CCV1, which
 * converts each value to and from its api counterpart.
 */

case class RequestDef(url: String,
                      method: HttpMethod,
                      queryParams: java.util.Map[String, String],
                      headers: java.util.Map[String, String],
                      bodyParams: java.util.Map[String, String],
                      contentType: String,
                      content: String,
                      signature: Option[SignatureDataForOAuth]) {
  /**
   * Lets Groovy code build a GET to url with empty immutable maps, text/plain content type, empty
   * content and no signature.
   */
  def this(url: String) = this(url, HttpMethod.Get, java.util.Collections.emptyMap[String, String](),
    java.util.Collections.emptyMap[String, String](), java.util.Collections.emptyMap[String, String](), "text/plain", "", None)
}

case class SignatureDataForOAuth(clientId: String, clientSecret: String, userToken: String, userSecret: String)

case class Response(status: Int, contentType: String, content: String)

case class Event(ts: Long, payload: String, kind: EventType = EventType.data)

case class Failure(txt: String, cause: Option[Throwable] = None)

/**
 * Unlike api.Credentials, there is no empty value here; every field must be given.
 */
case class Credentials(kind: AuthType, secret: String, token: String, refreshToken: Option[String],
                       tokenType: Option[String], permissions: java.util.List[String], expiresAt: Option[Long])

case class DeviceInfo(did: String, extId: Option[String], credentials: Credentials, cloudId: String,
                      userData: Option[String] = None)

/**
 * Sealed, so matches over the three selectors are checked for completeness.
 */
sealed trait DeviceSelector
case object NoDeviceSelector extends DeviceSelector
case class BySamiDeviceId(did: String, cloudId: String) extends DeviceSelector
case class ByExternalDeviceId(extId: String, cloudId: String) extends DeviceSelector

/**
 * Every field must be given; pass empty Java lists when a notification has no requests or no data.
 */
case class ThirdPartyNotification(selector: DeviceSelector, requestsOfData: java.util.List[RequestDef],
                                  dataProvided: java.util.List[String])

case class NotificationResponse(thirdPartyNotifications: java.util.List[ThirdPartyNotification],
                                responseToCallback: Option[Response])

case class ActionDef(sdid: Option[String], ddid: String, ts: Long, name: String, params: String)

case class ActionRequest(selector: DeviceSelector, requestsOfData: java.util.List[RequestDef],
                         dataProvided: java.util.List[String])

case class ActionResponse(actionRequests: java.util.List[ActionRequest])

trait RequestDefTools {
  def listFilesFromMultipartFormData(req: RequestDef): java.util.Iterator[String]
  def readFileFromMultipartFormData(req: RequestDef, key: String): Option[String]
  def getDataFromContent(content: String, key: String): java.util.List[String]
}

trait Context {
  def cloudId: String
  def clientId: String
  def clientSecret: String
  def scope: java.util.List[String]
  def parameters: java.util.Map[String, String]
  def debug(obj: Any): Unit
  def now: Long
  def requestDefTools: RequestDefTools
}

/**
 * The class that a v1 connector's Groovy functions extend. Requests go unsigned and lists empty
 * unless the connector overrides them; callbacks that need the connector's own logic fail.
 */
abstract class CloudConnector {
  /**
   * Each call returns a new Good of an empty immutable Java list, typed to the caller's element
   * type.
   */
  private def none[T] = Good(java.util.Collections.emptyList[T]())
  /**
   * The message names the function and the cloud, e.g. "onAction is not implemented by connector
   * c1".
   */
  private def missing(ctx: Context, fct: String) = Bad(Failure(fct + " is not implemented by connector " + ctx.cloudId))

  /**
   * Unlike api.CloudConnector, this never adds credentials: unless overridden, the request goes
   * out as built, whatever the auth type or phase.
   */
  def signAndPrepare(ctx: Context, req: RequestDef, info: DeviceInfo, phase: Phase): RequestDef Or Failure = Good(req)
  def initialize(ctx: Context): java.util.List[RequestDef] Or Failure = none
  def onInitializeResponse(ctx: Context, req: RequestDef, res: Response): java.util.Map[String, String] Or Failure =
    Good(java.util.Collections.emptyMap[String, String]())
  def subscribe(ctx: Context, info: DeviceInfo): java.util.List[RequestDef] Or Failure = none
  def onSubscribeResponse(ctx: Context, req: RequestDef, info: DeviceInfo, res: Response): Option[DeviceInfo] Or Failure = Good(None)
  def unsubscribe(ctx: Context, info: DeviceInfo): java.util.List[RequestDef] Or Failure = none
  def onUnsubscribeResponse(ctx: Context, req: RequestDef, info: DeviceInfo, res: Response): Option[DeviceInfo] Or Failure = Good(None)
  /**
   * Callbacks that read or answer cloud data fail by default, so a connector that gets
   * notifications or actions must override them; fetch only passes the request through.
   */
  def onNotification(ctx: Context, req: RequestDef): NotificationResponse Or Failure = missing(ctx, "onNotification")
  def fetch(ctx: Context, req: RequestDef, info: DeviceInfo): RequestDef Or Failure = Good(req)
  def onFetchResponse(ctx: Context, req: RequestDef, info: DeviceInfo, res: Response): java.util.List[Event] Or Failure =
    missing(ctx, "onFetchResponse")
  def onNotificationData(ctx: Context, info: DeviceInfo, data: String): java.util.List[Event] Or Failure =
    missing(ctx, "onNotificationData")
  def onAction(ctx: Context, action: ActionDef, info: DeviceInfo): ActionResponse Or Failure = missing(ctx, "onAction")
  def onActionData(ctx: Context, info: DeviceInfo, data: String): java.util.List[Event] Or Failure =
    missing(ctx, "onActionData")
}
