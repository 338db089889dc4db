/*
 * Runs the CallbackHandler actor end to end against StubCloud on port 9100, with the connector
 * loaded from the oauth2 example config and functions. Each test gets OAuth 2 tokens for a new
 * user from the cloud's authorize and token endpoints. It stores a device for that user in a
 * RecordingIoService, sends OnNotification or OnAction, and waits for events or failures in the
 * recording queues.
 */
package com.samsung.sami.cloudconnector.testkit.http

import java.util.concurrent.ConcurrentLinkedQueue

import akka.actor.ActorSystem
import akka.pattern.ask
import akka.util.Timeout
import com.samsung.sami.cloudconnector.CallbackHandler.{OnAction, OnNotification}
import com.samsung.sami.cloudconnector.api._
import com.samsung.sami.cloudconnector.play.CloudConnectorDefLoader
import com.samsung.sami.cloudconnector.{CallbackHandler, FailureExt}
import org.junit.Assert._
import org.junit.{AfterClass, Test}
import play.api.libs.json.Json

import scala.collection.JavaConverters._
import scala.concurrent.{Await, ExecutionContext}
import scala.concurrent.duration._

object CallbackHandlerTest {
  /**
   * One actor system and cloud serve every test, and stop shuts both down after the class.
   */
  implicit val system = ActorSystem("callback-test")
  implicit val timeout = Timeout(10.seconds)
  implicit val ec = system.dispatcher
  val cloud = stubs.StubCloud.start(9100)

  /** A new user of the stand-in cloud with the OAuth 2 tokens it was granted. */
  def newUser(): (String, Credentials) = {
    // Gets an authorization code for the client oauth2-client, then trades it for tokens below.
    val code = Http("GET", "http://127.0.0.1:9100/oauth2/authorize?response_type=code&client_id=oauth2-client&redirect_uri=http://127.0.0.1:1/cb").param("code")
    val json = Json.parse(Http("POST", "http://127.0.0.1:9100/oauth2/token",
      s"grant_type=authorization_code&code=$code&client_id=oauth2-client&client_secret=oauth2-secret").body)
    // Turns the relative expires_in into absolute seconds since the epoch, the unit the tests
    // compare expiresAt in.
    val expiresAt = System.currentTimeMillis / 1000 + (json \ "expires_in").as[Long]
    ((json \ "user_id").as[String], Credentials(AuthType.OAuth2, "", (json \ "access_token").as[String],
      (json \ "refresh_token").asOpt[String], Some("Bearer"), Empty.list, Some(expiresAt)))
  }

  @AfterClass def stop(): Unit = { cloud.stop(); system.shutdown() }
}

/** Records what CallbackHandler hands on. */
class RecordingIoService(ccd: CloudConnectorDef)(implicit ec: ExecutionContext, timeout: Timeout)
  extends IoServiceBasic(ccd, "http://127.0.0.1:9000/") {
  /**
   * Concurrent queues, since the actor and its futures add to them from other threads.
   */
  val events, failures = new ConcurrentLinkedQueue[String]
  override def onEvent(did: String, event: Event, cloudId: String): Unit = events.add(s"$did ${event.payload}")
  override def onFailure(fe: FailureExt): Unit = failures.add(fe.f.txt)
  override def onThrowable(t: Throwable, cloudId: String): Unit = failures.add(t.toString)
}

class CallbackHandlerTest {
  import CallbackHandlerTest._
  import Http.{eventually, example}

  val ccd = CloudConnectorDefLoader.fromStrings("0000", example("oauth2", "cfg.json"), example("oauth2", "fcts.groovy")).get
  val io = new RecordingIoService(ccd)
  /**
   * JUnit builds a new instance per test, so each test gets its own handler and recorder.
   */
  val handler = system.actorOf(CallbackHandler.props(io))

  private def device(did: String, user: String, creds: Credentials) = {
    val info = DeviceInfo(did, Some(user), creds, "0000")
    // Stored so the handler can find the device and its credentials.
    io.storeDeviceCredentials(did, info)
    info
  }

  private def notify(cloudId: String, user: String) =
    // ask waits up to ten seconds, and the reply is cast to Response.
    Await.result(handler ? OnNotification(cloudId, RequestDef("http://127.0.0.1:9000/n", HttpMethod.Post, contentType = "application/json",
      content = Json.obj("userId" -> user).toString)), 10.seconds).asInstanceOf[Response]

  @Test def notificationFetchesTheDataOfTheUsersDevices(): Unit = {
    val (user, creds) = newUser()
    device("d1", user, creds)
    assertEquals(200, notify("0000", user).status)
    // The data event comes after the 200 answer, so it is polled for.
    eventually("data event") { io.events.asScala.exists(_.matches("""d1 \{"steps":\d+\}""")) }
    // An unknown cloud id gets a 404 with empty content.
    assertEquals(Response(404, "text/plain", ""), notify("9999", user))
    assertTrue(io.failures.isEmpty)
  }

  @Test def actionSendsItsRequestsAndHandsOnTheirEvents(): Unit = {
    val (user, creds) = newUser()
    device("d1", user, creds)
    handler ! OnAction("0000", ActionDef(None, "d1", 1L, "setOn", """{"level":2}"""))
    eventually("action event") { io.events.contains("""d1 {"action":"setOn","state":{"level":2}}""") }
    handler ! OnAction("0000", ActionDef(None, "unknown", 1L, "setOn", "{}"))
    // An action for a did with no stored device is reported as a failure.
    eventually("unknown device reported") { io.failures.contains("device not found for unknown") }
  }

  @Test def failingFetchIsReported(): Unit = {
    val (user, creds) = newUser()
    device("d1", user, creds.copy(token = "revoked"))
    notify("0000", user)
    // The revoked token makes the fetch fail, with the 401 status in the failure text.
    eventually("failure") { io.failures.asScala.exists(_.contains(": 401 ")) }
    assertTrue(io.events.isEmpty)
  }

  @Test def expiringTokenIsRefreshedAndStoredBeforeTheFetch(): Unit = {
    val (user, creds) = newUser()
    // The token expires in sixty seconds, which leads to a refresh before the fetch.
    device("d1", user, creds.copy(expiresAt = Some(System.currentTimeMillis / 1000 + 60)))
    notify("0000", user)
    eventually("data event") { io.events.asScala.exists(_.startsWith("d1 ")) }
    val stored = io.deviceInfosByDid.get("d1").credentials
    assertNotEquals(creds.token, stored.token)
    assertNotEquals(creds.refreshToken, stored.refreshToken)
    // The stored token now expires more than 3000 seconds ahead.
    assertTrue(stored.expiresAt.get > System.currentTimeMillis / 1000 + 3000)
    // a refresh the cloud refuses is reported, and the device is not fetched
    val (user2, creds2) = newUser()
    // expiresAt 0 is already past, so the refresh is tried with a refresh token the cloud does not
    // know.
    device("d2", user2, creds2.copy(refreshToken = Some("unknown"), expiresAt = Some(0L)))
    notify("0000", user2)
    eventually("refresh failure") { io.failures.asScala.exists(_.startsWith("Error code 400")) }
    assertFalse(io.events.asScala.exists(_.startsWith("d2 ")))
  }
}
