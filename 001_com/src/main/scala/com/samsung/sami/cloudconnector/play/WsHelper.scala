/*
 * Bridges the api types RequestDef and Response to Play. executeHttpReq sends a RequestDef through
 * a shared Ning WS client and wraps the reply as a Response. convertFromPlayRequest and
 * convertToPlayResult go the other way, between Play requests and results. convertFromPlayRequest
 * re-encodes a multipart body as text under a fresh boundary. fileParts later splits that text on
 * the boundary found in contentType, to serve the RequestDefTools multipart methods.
 * getDataFromContent reads one key from JSON content, or from form-urlencoded content when it is
 * not a JSON object.
 */
package com.samsung.sami.cloudconnector.play

import java.net.URLEncoder
import java.nio.file.Files
import java.util.UUID

import com.samsung.sami.cloudconnector.api._
import _root_.play.api.http.Writeable
import _root_.play.api.libs.Files.TemporaryFile
import _root_.play.api.libs.concurrent.Execution.Implicits.defaultContext
import _root_.play.api.libs.json._
import _root_.play.api.libs.oauth.{ConsumerKey, OAuthCalculator, RequestToken}
import _root_.play.api.libs.ws.ning.NingWSClient
import _root_.play.api.mvc._
import _root_.play.core.parsers.FormUrlEncodedParser

import scala.collection.JavaConverters._
import scala.concurrent.Future
import scala.util.{Success, Try}

/**
 * Sends RequestDefs through Play WS and converts between Play requests/results and the api types.
 */
object WsHelper extends RequestDefTools {

  /**
   * Created on first use and shared, so no running Play application is needed.
   */
  private lazy val client = NingWSClient()

  /**
   * Captures the boundary with or without quotes. For example, multipart/form-data;
   * boundary="----abc" yields ----abc.
   */
  private val BoundaryAttr = """(?i)boundary="?([^";,\s]+)"?""".r
  /**
   * The \b stops name=" from matching inside filename=", because the e before name is a word
   * character.
   */
  private val NameAttr = """(?i)\bname="([^"]*)"""".r
  private val FileNameAttr = """(?i)\bfilename="([^"]*)"""".r

  /**
   * Non-empty bodyParams go form-urlencoded; otherwise a non-empty content goes with contentType.
   */
  def executeHttpReq(req: RequestDef): Future[Response] = {
    val base = client.url(req.url)
      .withQueryString(req.queryParams.asScala.toSeq: _*)
      .withHeaders(req.headers.asScala.toSeq: _*)
      .withMethod(req.method.name.toUpperCase)
    val withBody =
      // Form params win over content. Each value becomes a one-element Seq, so Play's Map[String,
      // Seq[String]] writer sends the body urlencoded.
      if (!req.bodyParams.isEmpty) base.withBody(req.bodyParams.asScala.map { case (k, v) => k -> Seq(v) }.toMap)
      else if (req.content.nonEmpty)
        // A custom Writeable sends the string as UTF-8 bytes. A null or empty contentType gives
        // the Writeable no content type.
        base.withBody(req.content)(new Writeable[String](_.getBytes("UTF-8"), Option(req.contentType).filter(_.nonEmpty)))
      else base
    // With a signature, the request is signed through Play's OAuth 1 calculator with the client
    // key and the user token. Without one, it goes unsigned.
    val signed = req.signature.fold(withBody) { s =>
      withBody.sign(OAuthCalculator(ConsumerKey(s.clientId, s.clientSecret), RequestToken(s.userToken, s.userSecret)))
    }
    // A reply without a Content-Type header gets an empty string, not null.
    signed.execute().map(r => Response(r.status, r.header("Content-Type").getOrElse(""), r.body))
  }

  /**
   * A form body fills bodyParams and is also kept, re-encoded, as content; a multipart body is
   * re-encoded as content with a new boundary, so the multipart tools can read its files.
   */
  def convertFromPlayRequest(req: Request[AnyContent]): RequestDef = {
    // Drawn per call and used both in multipartText and in contentType, so fileParts can later
    // split content on it.
    val boundary = "----" + UUID.randomUUID
    val content = req.body match {
      case AnyContentAsFormUrlEncoded(data)   => formText(data)
      case AnyContentAsMultipartFormData(mfd) => multipartText(mfd, boundary)
      case AnyContentAsJson(json)             => json.toString
      case AnyContentAsText(txt)              => txt
      case AnyContentAsXml(xml)               => xml.toString
      // When asBytes gives None, the content is empty.
      case AnyContentAsRaw(raw)               => raw.asBytes().fold("")(new String(_, "UTF-8"))
      // Any other body kind, an empty one included, gives empty content.
      case _                                  => ""
    }
    val contentType =
      // Multipart requests get the new boundary instead of the incoming one, because content was
      // rebuilt with it.
      if (req.body.asMultipartFormData.isDefined) "multipart/form-data; boundary=" + boundary
      else req.contentType.getOrElse("")
    RequestDef(
      url = req.uri,
      method = HttpMethod.valueOf(req.method.toLowerCase.capitalize),
      queryParams = req.queryString.map { case (k, v) => k -> v.mkString(" ") }.asJava,
      headers = req.headers.toMap.map { case (k, v) => k -> v.mkString(", ") }.asJava,
      bodyParams = req.body.asFormUrlEncoded.getOrElse(Map()).map { case (k, v) => k -> v.mkString(" ") }.asJava,
      contentType = contentType,
      content = content)
  }

  def convertToPlayResult(res: Response): Result = {
    val result = Results.Status(res.status)(res.content)
    // An empty or null content type leaves Play's default type for a String body.
    Option(res.contentType).filter(_.nonEmpty).fold(result)(result.as)
  }

  /**
   * Names come in part order and may repeat.
   */
  override def listFilesFromMultipartFormData(req: RequestDef): java.util.Iterator[String] =
    fileParts(req).map(_._1).iterator.asJava

  /**
   * When several file parts share the key, the first one is returned.
   */
  override def readFileFromMultipartFormData(req: RequestDef, key: String): Option[String] =
    fileParts(req).collectFirst { case (`key`, content) => content }

  /**
   * For a JSON object, the key's value gives one string, or one string per element of an array.
   * Strings lose their quotes; other values keep their JSON text, so {"a":[1,"x"]} with key a
   * gives [1, x]. A missing key gives an empty list. Content that is not a JSON object is parsed
   * as form data instead.
   */
  override def getDataFromContent(content: String, key: String): java.util.List[String] = {
    def text(v: JsValue) = v match {
      case JsString(s) => s
      case other       => other.toString
    }
    val values = Try(Json.parse(content)) match {
      case Success(obj: JsObject) => (obj \ key).toOption.toList.flatMap {
        case JsArray(vs) => vs.map(text)
        case v           => List(text(v))
      }
      case _ => FormUrlEncodedParser.parse(content).getOrElse(key, Nil)
    }
    values.asJava
  }

  private def encode(s: String) = URLEncoder.encode(s, "UTF-8")

  private def formText(data: Map[String, Seq[String]]): String =
    // Each value of a repeated key gives its own URL-encoded pair, so Map(a -> Seq(1, 2)) gives
    // a=1&a=2.
    data.toSeq.flatMap { case (k, vs) => vs.map(v => encode(k) + "=" + encode(v)) }.mkString("&")

  private def multipartText(mfd: MultipartFormData[TemporaryFile], boundary: String): String = {
    val dataParts = mfd.dataParts.toSeq.flatMap { case (k, vs) =>
      vs.map(v => s"""Content-Disposition: form-data; name="$k"\r\n\r\n$v""")
    }
    val fileParts = mfd.files.map { f =>
      s"""Content-Disposition: form-data; name="${f.key}"; filename="${f.filename}"\r\n""" +
        s"Content-Type: ${f.contentType.getOrElse("application/octet-stream")}\r\n\r\n" +
        new String(Files.readAllBytes(f.ref.file.toPath), "UTF-8")
    }
    (dataParts ++ fileParts).map(p => s"--$boundary\r\n$p\r\n").mkString + s"--$boundary--\r\n"
  }

  /**
   * (part name, content) of each file part of a multipart/form-data request.
   */
  private def fileParts(req: RequestDef): Seq[(String, String)] =
    // If contentType holds no boundary, there are no parts. Splitting on the quoted --boundary
    // leaves a preamble first, which is dropped. The closing "--" piece has no blank line, so it
    // yields None.
    BoundaryAttr.findFirstMatchIn(Option(req.contentType).getOrElse("")).toSeq.flatMap { m =>
      req.content.split(java.util.regex.Pattern.quote("--" + m.group(1))).toSeq.drop(1).flatMap { part =>
        part.split("\r?\n\r?\n", 2) match {
          case Array(head, body) if FileNameAttr.findFirstIn(head).isDefined =>
            // Removes the line break that framing put before the next boundary, so a body of abc
            // CRLF gives abc.
            NameAttr.findFirstMatchIn(head).map(_.group(1) -> body.stripSuffix("\n").stripSuffix("\r"))
          case _ => None
        }
      }
    }
}
