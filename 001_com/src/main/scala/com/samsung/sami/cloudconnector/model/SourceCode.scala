package com.samsung.sami.cloudconnector.model

import com.samsung.sami.cloudconnector.api.Failure
import com.samsung.sami.cloudconnector.loaders.CloudConnectorFctsParser
import org.scalactic.{Every, Or}
import org.slf4j.Logger

/**
 * This trait helps to offer a type safe mechanism for expressing SourceCode. This way, we can enforce that only
 * valid SourceCode is used.
 */
sealed trait SourceCode {
  def source: String
}

/**
 * This class represents groovy code that is guaranteed to be valid groovy. It cannot be instantiated without being
 * verified by the groovy parser
 */
class GroovyCode private (override val source: String) extends SourceCode {
  override def toString() = "GroovyCode(" + source + ")"
  override def equals(obj: scala.Any): Boolean = obj match {
    case x: GroovyCode => x.source.equals(source)
    case _ => false
  }
  /**
   * Hash uses source alone, matching equals.
   */
  override def hashCode(): Int = source.hashCode
}

object GroovyCode {
  def apply(sourceCode: String)(implicit logger: Logger): GroovyCode Or Every[Failure] =
    // The private constructor runs only when validation succeeds, so every instance holds source
    // the parser accepted.
    CloudConnectorFctsParser.safeValidateGroovy(sourceCode).map(_ => new GroovyCode(sourceCode)).badMap(_.map{
      // A failure with a cause is rebuilt with the cause's message so callers see the underlying
      // error; failures without a cause pass through unchanged.
      case Failure(_, Some(cause)) => Failure(cause.getMessage, Some(cause))
      case failure: Failure => failure
    })

  /**
   * Creates the model object for source code that has already been validated using "apply()".
   * Throws an IllegalArgumentException if the source does not compile.
   */
  def orThrow(sourceCode: String)(implicit logger: Logger): GroovyCode = apply(sourceCode).getOrElse(
    throw new IllegalArgumentException(
      "Attempt to create a GroovyCode with a non compiling groovy source"))
}
