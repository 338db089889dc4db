/*
 * Sends one HTTP request at a time with java.net, without following redirects, and reduces each
 * answer to a Reply (status, Location, first cookie pair, body text) so tests walk redirect chains
 * step by step. It also polls a condition until it holds, and reads the example connectors' files
 * by path.
 */
package com.samsung.sami.cloudconnector.testkit.http

import java.net.{HttpURLConnection, URL, URLDecoder}
import java.nio.file.{Files, Paths}

import scala.io.Source

/**
 * Plain HTTP calls that do not follow redirects, a wait for what happens asynchronously, and the
 * files of the example connectors.
 */
object Http {
  /**
   * The path is relative to the working directory, so the tests must run from a directory whose
   * parent holds examples.
   */
  def example(name: String, file: String) = new String(Files.readAllBytes(Paths.get(s"../examples/connectors/$name/$file")), "UTF-8")

  case class Reply(status: Int, location: String, cookie: Option[String], body: String) {
    def param(name: String) = location.split("[?&]").collectFirst { case p if p.startsWith(name + "=") => URLDecoder.decode(p.drop(name.length + 1), "UTF-8") }.get
  }

  def apply(method: String, url: String, body: String = "", contentType: String = "application/x-www-form-urlencoded",
            cookie: Option[String] = None, headers: Map[String, String] = Map()): Reply = {
    val c = new URL(url).openConnection.asInstanceOf[HttpURLConnection]
    c.setInstanceFollowRedirects(false)
    c.setRequestMethod(method)
    (headers ++ cookie.map("Cookie" -> _)).foreach { case (k, v) => c.setRequestProperty(k, v) }
    if (body.nonEmpty) {
      c.setDoOutput(true)
      c.setRequestProperty("Content-Type", contentType)
      c.getOutputStream.write(body.getBytes("UTF-8"))
    }
    // At status 400 and above getInputStream throws, so the error stream is read; it can be null,
    // which gives an empty body.
    val in = Option(if (c.getResponseCode < 400) c.getInputStream else c.getErrorStream)
    Reply(c.getResponseCode, Option(c.getHeaderField("Location")).getOrElse(""),
      Option(c.getHeaderField("Set-Cookie")).map(_.split(";").head), in.map(Source.fromInputStream(_, "UTF-8").mkString).getOrElse(""))
  }

  def eventually(what: String)(cond: => Boolean): Unit = {
    // Checks every 50 ms for up to 10 seconds; the check after the loop lets a condition that
    // turns true at the deadline still pass.
    val end = System.currentTimeMillis + 10000
    while (!cond && System.currentTimeMillis < end) Thread.sleep(50)
    if (!cond) throw new AssertionError("never happened: " + what)
  }
}
