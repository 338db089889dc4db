package com.samsung.sami.cloudconnector.loaders

import com.samsung.sami.cloudconnector.{api, api_v1}
import com.samsung.sami.cloudconnector.api.Failure
import groovy.lang.GroovyClassLoader
import org.scalactic.{Bad, Every, Good, One, Or}
import org.slf4j.Logger

import scala.util.control.NonFatal

/**
 * Compiles a connector's Groovy functions. They define one class that extends api.CloudConnector,
 * or api_v1.CloudConnector for a connector written against the older API.
 */
object CloudConnectorFctsParser {

  /** Good when the source compiles; Bad with the compiler's error otherwise. */
  def safeValidateGroovy(source: String)(implicit logger: Logger): Unit Or Every[Failure] =
    compile(source).map(_ => ())

  /** An instance of the connector class that the source defines, adapted through CCV1 when it is a v1 one. */
  def load(source: String)(implicit logger: Logger): api.CloudConnector Or Every[Failure] =
    compile(source).flatMap { classes =>
      def instanceOf[T](c: Class[T]) = classes.find(c.isAssignableFrom).map(_.newInstance.asInstanceOf[T])
      try {
        instanceOf(classOf[api.CloudConnector])
          .orElse(instanceOf(classOf[api_v1.CloudConnector]).map(AdapterCCV1(_)))
          .map(Good(_))
          .getOrElse(Bad(One(Failure("No class of the functions extends CloudConnector"))))
      } catch {
        case NonFatal(e) =>
          logger.warn("Cannot instantiate the connector", e)
          Bad(One(Failure(e)))
      }
    }

  private def compile(source: String)(implicit logger: Logger): Seq[Class[_]] Or Every[Failure] =
    try {
      val loader = new GroovyClassLoader(getClass.getClassLoader)
      loader.parseClass(source)
      Good(loader.getLoadedClasses.toSeq)
    } catch {
      case NonFatal(e) =>
        logger.debug("Groovy functions do not compile", e)
        Bad(One(Failure(e)))
    }
}
