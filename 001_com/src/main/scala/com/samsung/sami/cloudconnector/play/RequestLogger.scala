/*
 * Writes debug-level dumps of a single cookie or of a request header to the given slf4j Logger.
 * Both methods check isDebugEnabled first, so nothing is formatted when debug is off.
 */
package com.samsung.sami.cloudconnector.play

import _root_.play.api.mvc.{Cookie, RequestHeader}
import org.slf4j.Logger

/**
 * Debug dumps of requests and cookies; cookie values (the Cookie header included) and session values
 * are never written.
 */
object RequestLogger {

  /**
   * Every cookie attribute is printed except its value, which is always shown as <hidden>.
   */
  def debug(requestId: Long, cookie: Cookie, logger: Logger): Unit = if (logger.isDebugEnabled) {
    import cookie._
    logger.debug(
      s"""
         |Cookie content for request Id : $requestId
         |- domain : $domain,
         |- httpOnly : $httpOnly,
         |- maxAge : $maxAge,
         |- name : $name,
         |- path : $path,
         |- secure : $secure,
         |- value : <hidden>""".stripMargin)
  }

  def debug(request: RequestHeader, logger: Logger): Unit = if (logger.isDebugEnabled) {
    import request._
    logger.debug(
      s"""
         |Request information :
         |- requestId : $id,
         |- headers : ${headers.remove("Cookie").headers},
         |- host : $host,
         |- session : ${session.data.keySet},
         |- queryString : $queryString,
         |- remoteAddress : $remoteAddress,
         |- secure : $secure,
         |- method : $method,
         |- tags : $tags,
         |- cookies : ${cookies.map(_.name).mkString(", ")}""".stripMargin)
  }
}
