/*
 * Supplies the implicit Play JSON Format for Status through EnumFormatCaseInsensitive.
 */
package com.samsung.sami.cloudconnector.play.json

import com.samsung.sami.cloudconnector.api.Status
import play.api.data.validation.ValidationError
import play.api.libs.json._

object StatusFormat {
  implicit val ccSourceFormat: Format[Status] =
    // Unknown names read as nonExistent.cloudconnectorSource.
    EnumFormatCaseInsensitive[Status](Some(JsError(ValidationError("api.error.nonExistent.cloudconnectorSource"))))
}
