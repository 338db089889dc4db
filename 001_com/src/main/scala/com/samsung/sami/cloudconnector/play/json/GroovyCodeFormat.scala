package com.samsung.sami.cloudconnector.play.json

import com.samsung.sami.cloudconnector.model.GroovyCode
import org.scalactic.{Bad, Good}
import org.slf4j.Logger
import play.api.data.validation.ValidationError
import play.api.libs.json._

object GroovyCodeFormat {
  /**
   * JsSuccess with the code when the source compiles; otherwise one error whose arguments are the
   * compiler's messages.
   */
  def groovyValidator(source: String)(implicit logger: Logger): JsResult[GroovyCode] =
    GroovyCode(source) match {
      case Good(code)    => JsSuccess(code)
      case Bad(failures) => JsError(ValidationError("api.error.notCompiling.cloudconnectorSource", failures.map(_.txt).toSeq: _*))
    }
}
