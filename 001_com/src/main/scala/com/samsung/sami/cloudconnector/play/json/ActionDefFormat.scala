/*
 * Converts a sequence of ActionDef to and from one JSON object that holds sdid, ddid and ts once,
 * plus a data.actions array of name/parameters entries. Writing takes those shared fields from the
 * first element; reading copies them onto every action.
 */
package com.samsung.sami.cloudconnector.play.json

import com.samsung.sami.cloudconnector.api.{ActionDef}
import org.slf4j.{Logger, LoggerFactory}
import play.api.libs.json.Reads._
import play.api.libs.json._
import play.api.libs.functional.syntax._

/**
  * Provides implementation of implicit Play Framework Reads/Writes/Format items
  * needed to convert to/from Json.
  *
  */
object ActionDefFormat  {

  val logger: Logger = LoggerFactory.getLogger(this.getClass)

  /**
   * Holds one action entry, keeping parameters as raw JSON.
   */
  private case class NameAndParams(name:String, parameters:JsValue)

  implicit private val nameAndParamsReads: Reads[NameAndParams] = (
    (JsPath \ "name").read[String] and
      (JsPath \ "parameters").read[JsValue]
    )(NameAndParams.apply _)


  implicit val actionDefFormat: Format[Seq[ActionDef]] = new Format[Seq[ActionDef]] {
    override def writes(o: Seq[ActionDef]): JsValue = {
      // An empty sequence yields {}, and other elements' sdid, ddid and ts are dropped.
      o.headOption.map { firstO =>
        Json.obj(
          "sdid" -> firstO.sdid,
          "ddid" -> firstO.ddid,
          "ts" -> firstO.ts,
          "data" -> Json.obj(
            "actions" -> o.map { oItem =>
              // params must hold valid JSON text, or Json.parse throws.
              Json.obj(
                "name" -> oItem.name,
                "parameters" -> Json.parse(oItem.params)
              )
            }
          )
        )
      }.getOrElse(Json.obj())
    }

    // sdid may be absent; any other missing field gives a JsError.
    override def reads(json: JsValue): JsResult[Seq[ActionDef]] = {
      (
        (JsPath \ "sdid").readNullable[String] and
          (JsPath \ "ddid").read[String] and
          (JsPath \ "ts").read[Long] and
          (JsPath \ "data" \ "actions").read[Seq[NameAndParams]]
        )((sdid, ddid, ts, nameAndParams) => {
        // Parameters are stored compactly re-serialized, so the original whitespace is not kept.
        nameAndParams.map ( nameAndParam =>
          new ActionDef(sdid, ddid, ts, nameAndParam.name, Json.stringify(nameAndParam.parameters))
        )
      }).reads(json)
    }
  }
}
