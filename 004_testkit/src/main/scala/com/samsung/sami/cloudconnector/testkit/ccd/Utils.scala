package com.samsung.sami.cloudconnector.testkit.ccd

import com.samsung.sami.cloudconnector.TimeService
import com.samsung.sami.cloudconnector.api.{CloudConnectorDef, Context}
import org.slf4j.Logger

object Utils {

  /**
   * Builds a Context whose credentials, scope and parameters come from ccd.cfg, and whose clock is
   * the given TimeService rather than the system clock; debug lines are prefixed with the cloud id.
   */
  def makeContext(ccd: CloudConnectorDef, t: TimeService, logger: Logger): Context =
    com.samsung.sami.cloudconnector.Utils.makeContext(ccd, t)(logger)
}
