/*
 * Tests CloudConnectorDefLoader.fromStrings, which builds a CloudConnectorDef from a JSON config
 * string and Groovy function source, and also tests parseCfg. They cover field conversions and
 * defaults, the keys each auth type needs, rejection of Groovy that does not compile, and a
 * connector written against api_v1 run through the current api.
 */
package com.samsung.sami.cloudconnector.play

import com.samsung.sami.cloudconnector.api._
import com.samsung.sami.cloudconnector.{IoServiceDummy, Utils}
import org.junit.Assert._
import org.junit.Test
import org.slf4j.LoggerFactory

import scala.collection.JavaConverters._

class CloudConnectorDefLoaderTest {
  implicit val logger = LoggerFactory.getLogger(getClass)

  /**
   * Names no authType, yet the test expects OAuth2 from it.
   */
  val cfg = """{"authorizationUrl": "http://cloud/auth", "accessTokenUrl": "http://cloud/token",
              | "clientId": "id", "clientSecret": "secret", "scope": ["read"],
              | "polling": [{"cron": "0 * * * *", "action": {"name": "poll", "params": {"n": 1}}}]}""".stripMargin

  /**
   * Builds the subscribe URL from the context parameter base plus the device's did.
   */
  val fcts =
    """import com.samsung.sami.cloudconnector.api.*
      |import org.scalactic.*
      |class Fcts extends CloudConnector {
      |  Or subscribe(Context ctx, DeviceInfo info) {
      |    new Good([new RequestDef(ctx.parameters().get("base") + "/subscribe/" + info.did())])
      |  }
      |}""".stripMargin

  @Test def loadsConfigAndFunctions(): Unit = {
    val ccd = CloudConnectorDefLoader.fromStrings("c1", cfg, fcts).get
    assertEquals(AuthType.OAuth2, ccd.cfg.authType)
    assertEquals(Seq("read"), ccd.cfg.scope)
    // The action's params object is kept as compact JSON text.
    assertEquals(Seq(CronPolling("0 * * * *", "poll", """{"n":1}""")), ccd.cfg.polling)
    val info = DeviceInfo("d1", None, Credentials.empty, "c1")
    // cfg defines no parameters, so base is set on a copy of the definition.
    val ctx = Utils.makeContext(ccd.copy(cfg = ccd.cfg.copy(parameters = Map("base" -> "http://x"))), new IoServiceDummy)
    assertEquals("http://x/subscribe/d1", ccd.fcts.subscribe(ctx, info).get.asScala.head.url)
  }

  @Test def rejectsMissingKeyAndBrokenFunctions(): Unit = {
    val missing = CloudConnectorDefLoader.fromStrings("c1", """{"clientId": "id"}""", fcts)
    assertTrue(missing.isBad)
    // The error for a missing key contains the key's name, here authorizationUrl.
    assertTrue(missing.swap.get.exists(_.txt.contains("authorizationUrl")))
    // without auth, the URLs and the client are optional
    assertTrue(CloudConnectorDefLoader.fromStrings("c1", """{"authType": "none"}""", fcts).isGood)
    assertEquals("validation.error.missingRequestTokenUrlForOauth1",
      CloudConnectorDefLoader.parseCfg(cfg.replace("{", """{"authType": "oauth1", """)).swap.get.head.txt)
    // Unbalanced Groovy does not compile, so loading is Bad.
    assertTrue(CloudConnectorDefLoader.fromStrings("c1", cfg, "class Fcts extends CloudConnector {").isBad)
  }

  @Test def runsV1ConnectorThroughCCV1(): Unit = {
    // A connector against api_v1 that implements only onNotification and onNotificationData.
    val v1 =
      """import com.samsung.sami.cloudconnector.api_v1.*
        |import org.scalactic.*
        |class V1 extends CloudConnector {
        |  Or onNotification(Context ctx, RequestDef req) {
        |    new Good(new NotificationResponse(
        |      [new ThirdPartyNotification(new BySamiDeviceId(req.content(), ctx.cloudId()), [new RequestDef("http://x/data")], ["12"])],
        |      scala.Option.apply(new Response(202, "text/plain", "ok"))))
        |  }
        |  Or onNotificationData(Context ctx, DeviceInfo info, String data) {
        |    new Good([new Event(7L, data, EventType.user)])
        |  }
        |}""".stripMargin
    val ccd = CloudConnectorDefLoader.fromStrings("c1", """{"authType": "none"}""", v1).get
    val ctx = Utils.makeContext(ccd, new IoServiceDummy)
    // The notification content d9 becomes the device id of the selector.
    val res = ccd.fcts.onNotification(ctx, RequestDef("http://tk/notif", content = "d9")).get
    val tpn = res.thirdPartyNotifications.asScala.head
    assertEquals(BySamiDeviceId("d9", "c1"), tpn.selector)
    // A RequestDef given only a URL comes out as a GET.
    assertEquals(HttpMethod.Get, tpn.requestsOfData.get(0).method)
    assertEquals(Some(Response(202, "text/plain", "ok")), res.responseToCallback)
    val events = ccd.fcts.onNotificationData(ctx, DeviceInfo("d9", None, Credentials.empty, "c1"), "12").get
    assertEquals(Event(7L, "12", EventType.user), events.get(0))
    // functions the connector leaves out keep the base class' answer
    assertTrue(ccd.fcts.onAction(ctx, ActionDef(None, "d9", 1L, "a", "{}"), DeviceInfo("d9", None, Credentials.empty, "c1")).isBad)
  }
}
