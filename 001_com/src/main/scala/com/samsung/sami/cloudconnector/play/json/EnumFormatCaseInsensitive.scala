package com.samsung.sami.cloudconnector.play.json

import play.api.data.validation.ValidationError
import play.api.libs.json._

import scala.reflect.ClassTag

/**
 * Play JSON Format for a Java enum: reads a constant's name in any case, writes name().
 */
object EnumFormatCaseInsensitive {
  /**
   * @param error what a read of an unknown name or of a non-string gives; by default
   *              "validate.error.invalid.enum" with the enum's simple name
   */
  def apply[E <: Enum[E]](error: Option[JsError] = None)(implicit tag: ClassTag[E]): Format[E] = new Format[E] {
    private val enumClass = tag.runtimeClass.asInstanceOf[Class[E]]
    private def invalid = error.getOrElse(JsError(ValidationError("validate.error.invalid.enum", enumClass.getSimpleName)))

    override def reads(json: JsValue): JsResult[E] = json match {
      case JsString(name) => enumClass.getEnumConstants.find(_.name.equalsIgnoreCase(name)).map(JsSuccess(_)).getOrElse(invalid)
      case _              => invalid
    }

    override def writes(o: E): JsValue = JsString(o.name)
  }
}
