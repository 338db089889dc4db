package com.samsung.sami.cloudconnector.api

import org.scalactic.{Bad, Good, Or}

import scala.collection.JavaConverters._

/** Tools that a connector may use on the requests it receives. */
trait RequestDefTools {
  /** The names of the files in a multipart/form-data request. */
  def listFilesFromMultipartFormData(req: RequestDef): java.util.Iterator[String]
  /** The content of the file of that name in a multipart/form-data request. */
  def readFileFromMultipartFormData(req: RequestDef, key: String): Option[String]
  /** The values that key has in content, read as JSON, or else as form-urlencoded text. */
  def getDataFromContent(content: String, key: String): java.util.List[String]
}

/** What a connector's functions know of the cloud they run for. */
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
 * The class that a connector's Groovy functions extend; each function has a default, so a
 * connector overrides only those that its cloud needs.
 */
abstract class CloudConnector {

  /**
   * Adds the device's credentials to a request before it is sent: an OAuth 1 signature, or an
   * OAuth 2 bearer token. A request sent before a token exists, or to refresh it, goes as it is.
   */
  def signAndPrepare(ctx: Context, req: RequestDef, info: DeviceInfo, phase: Phase): RequestDef Or Failure = {
    val cred = info.credentials
    if (cred == null || cred.token == null || cred.token.isEmpty || phase == Phase.refreshToken) Good(req)
    else cred.kind match {
      case AuthType.OAuth1 =>
        Good(req.withSignature(SignatureDataForOAuth(ctx.clientId, ctx.clientSecret, cred.token, cred.secret)))
      case AuthType.OAuth2 =>
        Good(req.mergeHeaders(Map("Authorization" -> ("Bearer " + cred.token)).asJava))
      case _ => Good(req)
    }
  }

  def initialize(ctx: Context): java.util.List[RequestDef] Or Failure = Good(Empty.list)

  def onInitializeResponse(ctx: Context, req: RequestDef, res: Response): java.util.Map[String, String] Or Failure =
    Good(Empty.map)

  def subscribe(ctx: Context, info: DeviceInfo): java.util.List[RequestDef] Or Failure = Good(Empty.list)

  def onSubscribeResponse(ctx: Context, req: RequestDef, info: DeviceInfo, res: Response): Option[DeviceInfo] Or Failure =
    Good(None)

  def unsubscribe(ctx: Context, info: DeviceInfo): java.util.List[RequestDef] Or Failure = Good(Empty.list)

  def onUnsubscribeResponse(ctx: Context, req: RequestDef, info: DeviceInfo, res: Response): Option[DeviceInfo] Or Failure =
    Good(None)

  def onNotification(ctx: Context, req: RequestDef): NotificationResponse Or Failure =
    Bad(Failure("onNotification is not implemented by connector " + ctx.cloudId))

  /** The request of the data of one device, as the notification gave it. */
  def fetch(ctx: Context, req: RequestDef, info: DeviceInfo): RequestDef Or Failure = Good(req)

  def onFetchResponse(ctx: Context, req: RequestDef, info: DeviceInfo, res: Response): java.util.List[Event] Or Failure =
    Bad(Failure("onFetchResponse is not implemented by connector " + ctx.cloudId))

  def onNotificationData(ctx: Context, info: DeviceInfo, data: String): java.util.List[Event] Or Failure =
    Bad(Failure("onNotificationData is not implemented by connector " + ctx.cloudId))

  def onAction(ctx: Context, action: ActionDef, info: DeviceInfo): ActionResponse Or Failure =
    Bad(Failure("onAction is not implemented by connector " + ctx.cloudId))

  def onActionData(ctx: Context, info: DeviceInfo, data: String): java.util.List[Event] Or Failure =
    Bad(Failure("onActionData is not implemented by connector " + ctx.cloudId))
}
