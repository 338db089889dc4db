/*
 * Runs each job of the testkit end to end over real HTTP. The companion object starts the cloud on
 * port 9100 once. Each test starts the server for one example connector on port 9000 through
 * Main.start, then asserts on HTTP replies, on the device infos the server keeps and on "queuing
 * event" log lines, which it waits for with eventually. After each test, the log appender is
 * detached and the server and its actor system are stopped.
 */
package com.samsung.sami.cloudconnector.testkit.http

import java.net.URLEncoder
import java.util.concurrent.ConcurrentLinkedQueue

import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.AppenderBase
import org.junit.Assert._
import org.junit.{After, AfterClass, Test}
import org.slf4j.LoggerFactory

import scala.collection.JavaConverters._

object ServerTest {
  val cloud = stubs.StubCloud.start(9100)

  @AfterClass def stop(): Unit = cloud.stop()
}

/** Each job of the testkit, run the way a person runs it: HTTP calls to its server and to the cloud. */
class ServerTest {
  import Http.{eventually, example}
  // Touching the object starts the cloud before any test sends a request to it.
  ServerTest.cloud

  val base = "http://127.0.0.1:9000/cloudconnectors/0000"
  var server: Option[AppComponents with play.core.server.NettyServerComponents] = None

  /** What the server's own code logs, and the events that its IoServiceBasic queues among it. */
  val logged, events = new ConcurrentLinkedQueue[String]
  private val appender = new AppenderBase[ILoggingEvent] {
    override def append(e: ILoggingEvent) = {
      logged.add(e.getFormattedMessage)
      if (e.getFormattedMessage.contains("queuing event")) events.add(e.getFormattedMessage)
    }
  }
  private val serverLogger = LoggerFactory.getLogger("com.samsung.sami").asInstanceOf[ch.qos.logback.classic.Logger]
  // JUnit makes a new instance for each test, so each test collects into its own queues from here
  // until its @After detaches the appender.
  appender.start()
  serverLogger.addAppender(appender)

  private def start(name: String, fcts: String = "") = {
    // fcts pairs one connector's cfg.json with another's script: start("oauth1", fcts = "oauth2")
    // reads oauth1/cfg.json and oauth2/fcts.groovy.
    server = Some(Main.start(example(name, "cfg.json"), example(if (fcts.isEmpty) name else fcts, "fcts.groovy"), 9000))
    server.get
  }

  @After def stopServer(): Unit = {
    serverLogger.detachAppender(appender)
    // Waits for the actor system to end before the next test starts a server on the same port.
    server.foreach { s => s.server.stop(); s.actorSystem.shutdown(); s.actorSystem.awaitTermination() }
  }

  private def notify(json: String) = Http("POST", s"$base/thirdpartynotifications", json, "application/json")

  private def action(did: String, name: String, params: String) =
    // The parameters are URL-encoded because the JSON holds braces, quotes and spaces.
    Http("GET", s"$base/actions/$did?name=$name&parameters=" + URLEncoder.encode(params, "UTF-8"))

  @Test def oauth2SubscriptionNotificationActionAndUnsubscription(): Unit = {
    val kit = start("oauth2")
    assertEquals(404, Http("GET", s"$base/createAndSubscribe/d1").status)
    val started = Http("GET", s"$base/subscribe/d1")
    assertTrue(started.location.startsWith("http://127.0.0.1:9100/oauth2/authorize?"))
    assertEquals(s"$base/auth", started.param("redirect_uri"))
    val approved = Http("GET", started.location)
    // approved.location is the server's callback; without the session cookie from started, it
    // answers 500.
    assertEquals(500, Http("GET", approved.location).status) // no session: no state
    val callback = Http("GET", approved.location, cookie = started.cookie)
    assertEquals((200, "Subscription Successful"), (callback.status, callback.body))
    val device = kit.ioService.deviceInfosByDid.get("d1")
    assertTrue(device.userData.isDefined) // the subscription id that the cloud answered
    assertTrue(device.credentials.token.nonEmpty)

    assertEquals(200, notify(s"""{"userId": "${device.extId.get}"}""").status)
    // The notification only names the external user, so this checks that it was mapped back to
    // device d1.
    eventually("data event") { events.asScala.exists(e => e.contains("steps") && e.endsWith("with deviceId d1")) }

    assertTrue(Http("GET", s"$base/actions/d1").body.contains("<form"))
    assertEquals(200, action("d1", "setOn", """{"level": 1}""").status)
    eventually("action event") { events.asScala.exists(_.contains("""{"action":"setOn","state":{"level":1}}""")) }

    assertEquals(200, Http("DELETE", s"$base/unsubscribe/d1").status)
    // The second unsubscription finds no device and answers 404.
    assertEquals(404, Http("DELETE", s"$base/unsubscribe/d1").status)
  }

  @Test def oauth1SubscriptionEndsOnTheReferer(): Unit = {
    val kit = start("oauth1", fcts = "oauth2")
    val started = Http("GET", s"$base/subscribe/d2", headers = Map("Referer" -> "http://127.0.0.1/devices"))
    assertTrue(started.location.startsWith("http://127.0.0.1:9100/oauth1/authorize?oauth_token="))
    // Takes the value after "secret=" from the session cookie, to check below that it never
    // reaches the log.
    val requestTokenSecret = "secret=(\\w+)".r.findFirstMatchIn(started.cookie.get).get.group(1)
    val approved = Http("GET", started.location)
    val callback = Http("GET", approved.location, cookie = started.cookie)
    // The callback ends on the Referer sent with the subscription, not on a fixed page.
    assertEquals("http://127.0.0.1/devices", callback.location)
    val device = kit.ioService.deviceInfosByDid.get("d2")
    assertEquals(Some(approved.param("user_id")), device.extId)
    assertTrue(device.userData.isDefined)
    assertFalse(logged.asScala.exists(_.contains(requestTokenSecret))) // the session's values stay out of the log
  }

  /**
   * Shared by both no-auth connectors: subscribe answers 500, a POST to createAndSubscribe makes
   * the device, and the notification names the device by did.
   */
  private def noAuthJobs(): Unit = {
    assertEquals(500, Http("GET", s"$base/subscribe/d3").status)
    assertEquals(200, Http("POST", s"$base/createAndSubscribe/d3").status)
    assertEquals(200, notify("""{"did": "d3", "steps": 12}""").status)
    eventually("notified data") { events.asScala.exists(e => e.contains("""{"steps":12}""") && e.endsWith("d3")) }
    assertEquals(200, action("d3", "setOn", """{"on": true}""").status)
    eventually("action event") { events.asScala.exists(_.contains("""{"action":"setOn","state":{"on":true}}""")) }
    assertEquals(404, Http("GET", s"$base/unsubscribe/unknown").status)
  }

  @Test def connectorWithoutAuth(): Unit = { start("noauth"); noAuthJobs() }

  @Test def connectorOfTheOlderApi(): Unit = { start("v1"); noAuthJobs() }
}
