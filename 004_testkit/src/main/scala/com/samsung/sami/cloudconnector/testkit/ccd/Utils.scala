package com.samsung.sami.cloudconnector.testkit.ccd

import com.samsung.sami.cloudconnector.TimeService
import com.samsung.sami.cloudconnector.api.{CloudConnectorDef, Context}
import com.samsung.sami.cloudconnector.play.WsHelper
import org.slf4j.Logger

object Utils {

  /**
   * Builds a Context whose credentials, scope and parameters come from ccd.cfg, and whose clock is
   * the given TimeService rather than the system clock.
   */
  def makeContext(ccd: CloudConnectorDef, t: TimeService, logger: Logger): Context = new Context {

    import scala.collection.JavaConverters._

    override def cloudId: String = ccd.cloudId

    override def clientId: String = ccd.cfg.clientId

    override def clientSecret: String = ccd.cfg.clientSecret

    override def scope: java.util.List[String] = ccd.cfg.scope.asJava

    override def parameters: java.util.Map[String, String] = ccd.cfg.parameters.asJava

    // Every debug line is prefixed with the cloud id, so output from several connectors sharing
    // one logger stays distinguishable.
    override def debug(obj: Any): Unit = logger.debug(ccd.cloudId + ":" + obj)

    override def now: Long = t.getCurrentTimestamp

    override def requestDefTools: WsHelper.type = WsHelper
  }
}
