/*
 * Converts cloud connector definitions to and from Play JSON. The reader joins optional dtid,
 * sourceType and version, a required config, and a combined status-and-source check, then fills
 * absent values with defaults. The writer emits every field, with the dates included only when
 * present. The Format object at the end wraps both so that implicit Play JSON calls use them.
 */
package com.samsung.sami.cloudconnector.play.json

import java.util.Date

import com.samsung.sami.cloudconnector.api.{CloudConnectorDefSrc, CodingLang, Status}
import org.slf4j.LoggerFactory
import play.api.libs.functional.syntax._
import play.api.libs.json._

object CloudConnectorDefSrcParser {
  import com.samsung.sami.cloudconnector.play.json.StatusFormat.ccSourceFormat
  import com.samsung.sami.cloudconnector.play.json.CodingLangFormat._

  val statusKey = "status"
  val dtidKey = "dtid"
  val versionKey = "version"
  val modifiedOnKey = "modifiedOn"
  val createdOnKey = "createdOn"

  implicit val logger = LoggerFactory.getLogger(CloudConnectorDefSrcParser.getClass)

  type StatusAndSource = (Option[Status], Option[String])

  // A status other than NEW requires a source; a PENDING source must pass Groovy validation.
  val statusAndSourceReader = new Reads[StatusAndSource] {
    override def reads(json: JsValue):JsResult[StatusAndSource] = {
      (
        (json \ statusKey).validateOpt[Status] and
          (json \ "source").validateOpt[String]
        )(Tuple2[Option[Status], Option[String]] _)
        .flatMap({
          // For example, {"status":"PENDING"} with no source fails here, while NEW with no source
          // reaches the last case.
          case (Some(status), None) if (!(status == Status.NEW)) =>
            JsError("api.error.nonExistent.cloudconnectorSource")
          case (Some(Status.PENDING), Some(sourceCode)) =>
            // A failed Groovy check returns that error. A passed check keeps the pair unchanged.
            GroovyCodeFormat.groovyValidator(sourceCode).map {
              _ => (Some(Status.PENDING), Some(sourceCode))
            }
          // Covers a missing status, NEW without source, and non-PENDING statuses with a source,
          // which pass without Groovy validation.
          case (fctsStatus, fctsSrc) => JsSuccess((fctsStatus, fctsSrc))
        })
    }
  }

  /**
   * A missing config fails the whole read. Absent dtid becomes "undef", version -1, status NEW,
   * sourceType GROOVY and source empty. The dates are always None, so any in the input are
   * dropped.
   */
  val reader : Reads[CloudConnectorDefSrc] = (
    (JsPath \ dtidKey).readNullable[String] and
      (JsPath \ "config").read[String] and
      (JsPath \ "sourceType").readNullable[CodingLang] and
      statusAndSourceReader and
      (JsPath \ versionKey).readNullable[Int]
    )((cloudId, json, fctsLang, fctsSrc, version) => new CloudConnectorDefSrc(cloudId.getOrElse("undef"),
    version.getOrElse(-1),
    fctsSrc._1.getOrElse(Status.NEW),
    json,
    fctsLang.getOrElse(CodingLang.GROOVY),
    fctsSrc._2.getOrElse(""),
    None,
    None))

  /**
   * The tuple order in apply must match the field order of the builder.
   */
  val writer: Writes[CloudConnectorDefSrc] = (
    (__ \ dtidKey).write[String] and
      (__ \ "config").write[String] and
      (__ \ "sourceType").write[CodingLang] and
      (__ \ "source").write[String] and
      (__ \ statusKey).write[Status] and
      (__ \ versionKey).write[Int] and
      (__ \ createdOnKey).writeNullable[Date] and
      (__ \ modifiedOnKey).writeNullable[Date]
    ).apply((c: CloudConnectorDefSrc) => (c.cloudId, c.json, c.fctsLang, c.fctsSrc, c.status, c.version, c.createdOn,
    c.modifiedOn))

  def toJson(v:CloudConnectorDefSrc):JsValue = {
    Json.toJson(v)(writer)
  }

  def fromJson(json:JsValue): JsResult[CloudConnectorDefSrc] = {
    Json.fromJson(json)(reader)
  }
}

object CloudConnectorDefSrcFormat {
  implicit val ccdfsFormat : Format[CloudConnectorDefSrc] = new Format[CloudConnectorDefSrc]{
    def writes(o: CloudConnectorDefSrc): JsValue = CloudConnectorDefSrcParser.writer.writes(o)
    def reads(json: JsValue): JsResult[CloudConnectorDefSrc] = CloudConnectorDefSrcParser.reader.reads(json)
  }
}
