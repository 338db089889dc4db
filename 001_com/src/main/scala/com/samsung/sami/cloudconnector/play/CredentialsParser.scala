/*
 * Converts connector credentials between JSON and the Java Credentials type using Play JSON.
 * Reading first validates "kind", then uses a strict reader for OAuth kinds or a lenient one for
 * "none". Writing emits every field and omits keys whose value is null or absent. The two outer
 * helpers wrap or unwrap the object under a "credentials" key.
 */
package com.samsung.sami.cloudconnector.play

import play.api.libs.functional.syntax._
import play.api.libs.json.Reads._
import play.api.libs.json._
import com.samsung.sami.cloudconnector.api.{ Credentials, AuthType }

import scala.collection.JavaConverters._

object CredentialsParser {

  def authTypeConverter(authType: AuthType): String = {
    authType.name
  }

  def authTypeConverter(authTypeStr: String): Option[AuthType] = {
    // Matching ignores case, so "OAuth2" and "OAUTH2" both give OAuth2, while any other text gives
    // None.
    authTypeStr.toLowerCase() match {
      case "oauth1" => Some(AuthType.OAuth1)
      case "oauth2" => Some(AuthType.OAuth2)
      case "none"   => Some(AuthType.None)
      case _        => None
    }
  }

  implicit val readAuthType = Reads[AuthType] { value =>
    value match {
      // Non-string values and unknown names both fail with the same error key.
      case JsString(s) => authTypeConverter(s).map(JsSuccess(_)).getOrElse(JsError("api.error.nonExistent.authType"))
      case _           => JsError("api.error.nonExistent.authType")
    }
  }

  implicit val writeAuthType = Writes[AuthType] { t => JsString(authTypeConverter(t)) }

  // Picks the reader according to the "kind" field
  val crendentialReader: Reads[Credentials] = Reads { json =>
    (json \ "kind").validate[AuthType] flatMap { authType =>
      // Both readers are only referenced inside this lambda, so they are already initialized when
      // it runs even though they are declared below.
      if (AuthType.None == authType)
        json.validate(emptyCrededentialReader)
      else
        // Any kind other than none requires secret, token and permissions.
        json.validate(crendentialReaderWithAuth)
    }
  }

  val crendentialReaderWithAuth: Reads[Credentials] = (
    (JsPath \ "kind").read[AuthType] and
    (JsPath \ "secret").read[String] and
    (JsPath \ "token").read[String] and
    (JsPath \ "refreshToken").readNullable[String] and
    (JsPath \ "tokenType").readNullable[String] and
    (JsPath \ "permissions").read[Seq[String]] and
    (JsPath \ "expiresAt").readNullable[Long]
  )((kind, secret, token, refreshToken, tokenType, permissions, expiresAt) =>
      new Credentials(kind, secret, token, refreshToken, tokenType, permissions.asJava, expiresAt))

  /**
   * Missing secret, token or permissions become null rather than failing, and kind is set to None
   * whatever the JSON holds.
   */
  val emptyCrededentialReader: Reads[Credentials] = (
    (JsPath \ "secret").readNullable[String] and
    (JsPath \ "token").readNullable[String] and
    (JsPath \ "refreshToken").readNullable[String] and
    (JsPath \ "tokenType").readNullable[String] and
    (JsPath \ "permissions").readNullable[Seq[String]] and
    (JsPath \ "expiresAt").readNullable[Long]
  )((secret, token, refreshToken, tokenType, permissions, expiresAt) =>
      new Credentials(AuthType.None, secret.getOrElse(null), token.getOrElse(null), refreshToken, tokenType, permissions.map(_.asJava).getOrElse(null), expiresAt))

  /**
   * Wrapping in Option turns a null secret, token or permissions into an omitted key, so a
   * none-kind credential read without those fields writes back without them too.
   */
  val crendentialWriter: Writes[Credentials] = (
    (JsPath \ "kind").write[AuthType] and
    (JsPath \ "secret").writeNullable[String] and
    (JsPath \ "token").writeNullable[String] and
    (JsPath \ "refreshToken").writeNullable[String] and
    (JsPath \ "tokenType").writeNullable[String] and
    (JsPath \ "permissions").writeNullable[Seq[String]] and
    (JsPath \ "expiresAt").writeNullable[Long]
  )((c: Credentials) => (c.kind, Option(c.secret), Option(c.token), c.refreshToken, c.tokenType, Option(c.permissions).map(_.asScala), c.expiresAt))

  def crendentialsToJson(credentials: Credentials) = {
    Json.obj(
      "credentials" -> Json.toJson(credentials)(crendentialWriter))

  }

  /**
   * Fails with a JsError if the "credentials" key is absent or its content does not validate.
   */
  def credentialsFromJson(jsObject: JsObject): JsResult[Credentials] = {
    (jsObject \ "credentials").validate[Credentials](crendentialReader)
  }

}
