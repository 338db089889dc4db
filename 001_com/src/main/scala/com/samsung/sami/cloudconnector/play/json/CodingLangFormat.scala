package com.samsung.sami.cloudconnector.play.json

import com.samsung.sami.cloudconnector.api.{CodingLang}
import play.api.data.validation.ValidationError
import play.api.libs.json._

/**
  * Provides implementation of implicit Play Framework Reads/Writes/Format items
  * needed to convert to/from Json.
  *
  */
object CodingLangFormat  {
  /**
   * Built once and handed to the enum format below as its error value.
   */
  private val jsError: JsError = JsError(ValidationError("api.error.nonExistent.cloudconnectorSourceType"))
  implicit val sourceTypeFormat: Format[CodingLang] = EnumFormatCaseInsensitive[CodingLang](Some(jsError))
}
