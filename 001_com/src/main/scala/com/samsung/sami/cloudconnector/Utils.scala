package com.samsung.sami.cloudconnector

import api._
import com.samsung.sami.cloudconnector.play.WsHelper
import org.scalactic._
import org.slf4j.Logger

import scala.collection.JavaConverters._
import scala.util.control.NonFatal

object Utils {

  /**
   * A Context over ccd.cfg whose clock is t; debug lines are prefixed with the cloud id.
   */
  def makeContext(ccd: CloudConnectorDef, t: TimeService)(implicit logger: Logger): Context = new Context {
    override def cloudId: String = ccd.cloudId
    override def clientId: String = ccd.cfg.clientId
    override def clientSecret: String = ccd.cfg.clientSecret
    override def scope: java.util.List[String] = ccd.cfg.scope.asJava
    override def parameters: java.util.Map[String, String] = ccd.cfg.parameters.asJava
    override def debug(obj: Any): Unit = logger.debug(ccd.cloudId + ":" + obj)
    override def now: Long = t.getCurrentTimestamp()
    override def requestDefTools: RequestDefTools = WsHelper
  }

  /**
   * Runs block, turning a non-fatal exception into a Bad that keeps it as cause.
   */
  def throwableAsFailure[T](block: => T Or Failure)(implicit logger: Logger): T Or Failure =
    try block catch {
      case NonFatal(t) =>
        logger.warn("failure", t)
        Bad(Failure(t))
    }
}
