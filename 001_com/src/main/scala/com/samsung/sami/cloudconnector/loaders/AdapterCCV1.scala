/*
 * Converts cloud connector values between the api_v1 types and the current api types. Each apply
 * overload lifts a v1 value into the current API, and each toV1 overload lowers a current value to
 * v1. Nested values such as selectors, signatures, credentials and lists of notifications go
 * through the matching overload in turn. Enumerations go up by name through valueOf and come down
 * through explicit matches that fall back to a default. A v1 connector is wrapped in CCV1, and a
 * current Context is shown to v1 code through an anonymous adapter that forwards each call.
 */
package com.samsung.sami.cloudconnector.loaders

import com.{samsung ⇒ s}
import scala.collection.JavaConverters._

object AdapterCCV1 {
  /**
   * Wraps the v1 connector in CCV1 so it can be used where the current CloudConnector type is
   * expected.
   */
  def apply(cc: s.sami.cloudconnector.api_v1.CloudConnector): s.sami.cloudconnector.api.CloudConnector =
    new CCV1(cc)
  def apply(v: s.sami.cloudconnector.api_v1.RequestDef): s.sami.cloudconnector.api.RequestDef =
    // The HTTP method is carried across by its name through valueOf. The signature is converted
    // with the SignatureDataForOAuth overload through map, so an absent signature stays absent.
    new s.sami.cloudconnector.api.RequestDef(v.url, s.sami.cloudconnector.api.HttpMethod.valueOf(v.method.name), v.queryParams, v.headers, v.bodyParams, v.contentType, v.content, v.signature map apply)
  def apply(v: s.sami.cloudconnector.api_v1.SignatureDataForOAuth): s.sami.cloudconnector.api.SignatureDataForOAuth =
    new s.sami.cloudconnector.api.SignatureDataForOAuth(v.clientId, v.clientSecret, v.userToken, v.userSecret)
  def apply(v: s.sami.cloudconnector.api_v1.Event): s.sami.cloudconnector.api.Event =
    // The event kind is matched to the current EventType by name, so both enums must use the same
    // constant names.
    new s.sami.cloudconnector.api.Event(v.ts, v.payload, s.sami.cloudconnector.api.EventType.valueOf(v.kind.name))
  def apply(v: s.sami.cloudconnector.api_v1.Failure): s.sami.cloudconnector.api.Failure =
    new s.sami.cloudconnector.api.Failure(v.txt, v.cause)
  def apply(v: s.sami.cloudconnector.api_v1.DeviceInfo): s.sami.cloudconnector.api.DeviceInfo =
    // Credentials are converted through their own overload, which also maps the auth kind by name.
    new s.sami.cloudconnector.api.DeviceInfo(v.did, v.extId, apply(v.credentials), v.cloudId, v.userData)
  def apply(v: s.sami.cloudconnector.api_v1.Credentials): s.sami.cloudconnector.api.Credentials =
    new s.sami.cloudconnector.api.Credentials(s.sami.cloudconnector.api.AuthType.valueOf(v.kind.name), v.secret, v.token, v.refreshToken, v.tokenType, v.permissions, v.expiresAt)
  def apply(v: s.sami.cloudconnector.api_v1.NotificationResponse): s.sami.cloudconnector.api.NotificationResponse =
    // The Java list of notifications is turned into a Scala collection, each entry is converted,
    // and the result goes back to a Java list. The callback response is mapped with the Response
    // overload, so an absent response stays absent.
    new s.sami.cloudconnector.api.NotificationResponse(v.thirdPartyNotifications.asScala map apply asJava, (v.responseToCallback map apply))
  def apply(v: s.sami.cloudconnector.api_v1.ThirdPartyNotification): s.sami.cloudconnector.api.ThirdPartyNotification =
    new s.sami.cloudconnector.api.ThirdPartyNotification(apply(v.selector), v.requestsOfData.asScala map apply asJava, v.dataProvided)
  def apply(v: s.sami.cloudconnector.api_v1.DeviceSelector): s.sami.cloudconnector.api.DeviceSelector =
    // Only these three selector forms are matched. Any other subtype of the v1 DeviceSelector
    // fails with a MatchError. NoDeviceSelector is a singleton, so it matches by identity.
    v match {
      case s.sami.cloudconnector.api_v1.NoDeviceSelector              ⇒ s.sami.cloudconnector.api.NoDeviceSelector
      case e: s.sami.cloudconnector.api_v1.BySamiDeviceId       ⇒ new s.sami.cloudconnector.api.BySamiDeviceId(e.did, e.cloudId)
      case e: s.sami.cloudconnector.api_v1.ByExternalDeviceId   ⇒ new s.sami.cloudconnector.api.ByExternalDeviceId(e.extId, e.cloudId)
    }
  def apply(v: s.sami.cloudconnector.api_v1.Response): s.sami.cloudconnector.api.Response =
    new s.sami.cloudconnector.api.Response(v.status, v.contentType, v.content)
  def apply(v: s.sami.cloudconnector.api_v1.ActionDef): s.sami.cloudconnector.api.ActionDef =
    new s.sami.cloudconnector.api.ActionDef(v.sdid, v.ddid, v.ts, v.name, v.params)
  def apply(v: s.sami.cloudconnector.api_v1.ActionRequest): s.sami.cloudconnector.api.ActionRequest =
    // Uses the same selector and request-list conversions as ThirdPartyNotification.
    new s.sami.cloudconnector.api.ActionRequest(apply(v.selector), v.requestsOfData.asScala map apply asJava, v.dataProvided)
  def apply(v: s.sami.cloudconnector.api_v1.ActionResponse): s.sami.cloudconnector.api.ActionResponse =
    new s.sami.cloudconnector.api.ActionResponse(v.actionRequests.asScala map apply asJava)

  /**
   * The adapter copies no fields. Each member reads from v when it is called, so later changes in
   * the current context are visible to v1 code.
   */
  def toV1(v: s.sami.cloudconnector.api.Context): s.sami.cloudconnector.api_v1.Context =
    new s.sami.cloudconnector.api_v1.Context {
      def cloudId: String = v.cloudId
      def clientId: String = v.clientId
      def clientSecret: String = v.clientSecret
      def scope: java.util.List[String] = v.scope
      def parameters: java.util.Map[String, String] = v.parameters
      def debug(obj: Any): Unit = v.debug(obj)
      def now: Long = v.now
      // Each access builds a new tools adapter. Every RequestDef it receives is lifted with apply
      // before the call is delegated.
      def requestDefTools = new s.sami.cloudconnector.api_v1.RequestDefTools {
        def listFilesFromMultipartFormData(req: s.sami.cloudconnector.api_v1.RequestDef): java.util.Iterator[String] =
          v.requestDefTools.listFilesFromMultipartFormData(apply(req))
        def readFileFromMultipartFormData(req: s.sami.cloudconnector.api_v1.RequestDef, key: String): Option[String] =
          v.requestDefTools.readFileFromMultipartFormData(apply(req), key)
        def getDataFromContent(content: String, key: String): java.util.List[String] =
          v.requestDefTools.getDataFromContent(content, key)
      }
    }

  def toV1(v: s.sami.cloudconnector.api.RequestDef): s.sami.cloudconnector.api_v1.RequestDef =
    // The method is resolved by name and then lowered through the HttpMethod match. Each signature
    // goes down with toV1, back up with apply and down again, and ends as a v1
    // SignatureDataForOAuth with the same four fields.
    new s.sami.cloudconnector.api_v1.RequestDef(v.url, toV1(s.sami.cloudconnector.api.HttpMethod.valueOf(v.method.name)), v.queryParams, v.headers, v.bodyParams, v.contentType, v.content, v.signature map (x ⇒ toV1(apply(toV1(x)))))
  def toV1(v: s.sami.cloudconnector.api.SignatureDataForOAuth): s.sami.cloudconnector.api_v1.SignatureDataForOAuth=
    new s.sami.cloudconnector.api_v1.SignatureDataForOAuth(v.clientId, v.clientSecret, v.userToken, v.userSecret)
  def toV1(v: s.sami.cloudconnector.api.DeviceInfo): s.sami.cloudconnector.api_v1.DeviceInfo =
    new s.sami.cloudconnector.api_v1.DeviceInfo(v.did, v.extId, toV1(v.credentials), v.cloudId, v.userData)
  def toV1(v: s.sami.cloudconnector.api.Credentials): s.sami.cloudconnector.api_v1.Credentials =
    // The kind is looked up by name in the current AuthType and then lowered through the AuthType
    // match below.
    new s.sami.cloudconnector.api_v1.Credentials(toV1(s.sami.cloudconnector.api.AuthType.valueOf(v.kind.name)), v.secret, v.token, v.refreshToken, v.tokenType, v.permissions, v.expiresAt)
  def toV1(v: s.sami.cloudconnector.api.HttpMethod): s.sami.cloudconnector.api_v1.HttpMethod =
    // Eight methods are mapped by name. Every other value, including Get, becomes Get; for
    // example, an unlisted method would be sent to v1 code as Get.
    v match {
      case s.sami.cloudconnector.api.HttpMethod.Delete   ⇒ s.sami.cloudconnector.api_v1.HttpMethod.Delete
      case s.sami.cloudconnector.api.HttpMethod.Post     ⇒ s.sami.cloudconnector.api_v1.HttpMethod.Post
      case s.sami.cloudconnector.api.HttpMethod.Put      ⇒ s.sami.cloudconnector.api_v1.HttpMethod.Put
      case s.sami.cloudconnector.api.HttpMethod.Head     ⇒ s.sami.cloudconnector.api_v1.HttpMethod.Head
      case s.sami.cloudconnector.api.HttpMethod.Patch    ⇒ s.sami.cloudconnector.api_v1.HttpMethod.Patch
      case s.sami.cloudconnector.api.HttpMethod.Options  ⇒ s.sami.cloudconnector.api_v1.HttpMethod.Options
      case s.sami.cloudconnector.api.HttpMethod.Trace    ⇒ s.sami.cloudconnector.api_v1.HttpMethod.Trace
      case s.sami.cloudconnector.api.HttpMethod.Connect  ⇒ s.sami.cloudconnector.api_v1.HttpMethod.Connect
      case _                                             ⇒ s.sami.cloudconnector.api_v1.HttpMethod.Get
    }
  def toV1(v: s.sami.cloudconnector.api.AuthType): s.sami.cloudconnector.api_v1.AuthType =
    // Only None and OAuth1 are matched explicitly. Any other auth type is lowered to OAuth2.
    v match {
      case s.sami.cloudconnector.api.AuthType.None    ⇒ s.sami.cloudconnector.api_v1.AuthType.None
      case s.sami.cloudconnector.api.AuthType.OAuth1  ⇒ s.sami.cloudconnector.api_v1.AuthType.OAuth1
      case _                                          ⇒ s.sami.cloudconnector.api_v1.AuthType.OAuth2
    }
  def toV1(v: s.sami.cloudconnector.api.Phase): s.sami.cloudconnector.api_v1.Phase =
    // The six known phases map one to one. Any phase outside them becomes undef in v1, so a new
    // phase added to the current API reaches v1 code as undef.
    v match {
      case s.sami.cloudconnector.api.Phase.fetch =>
        s.sami.cloudconnector.api_v1.Phase.fetch
      case s.sami.cloudconnector.api.Phase.getOauth2Code =>
        s.sami.cloudconnector.api_v1.Phase.getOauth2Code
      case s.sami.cloudconnector.api.Phase.getOauth2Token =>
        s.sami.cloudconnector.api_v1.Phase.getOauth2Token
      case s.sami.cloudconnector.api.Phase.refreshToken =>
        s.sami.cloudconnector.api_v1.Phase.refreshToken
      case s.sami.cloudconnector.api.Phase.subscribe =>
        s.sami.cloudconnector.api_v1.Phase.subscribe
      case s.sami.cloudconnector.api.Phase.unsubscribe =>
        s.sami.cloudconnector.api_v1.Phase.unsubscribe
      case _ => s.sami.cloudconnector.api_v1.Phase.undef
    }
  def toV1(v: s.sami.cloudconnector.api.Response): s.sami.cloudconnector.api_v1.Response =
    // Copies status, content type and content straight across, with no conversion.
    new s.sami.cloudconnector.api_v1.Response(v.status, v.contentType, v.content)
  def toV1(v: s.sami.cloudconnector.api.ActionDef): s.sami.cloudconnector.api_v1.ActionDef =
    new s.sami.cloudconnector.api_v1.ActionDef(v.sdid, v.ddid, v.ts, v.name, v.params)
}
