/*
 * Round-trip and validation tests of the Play JSON formats: CredentialsParser for Credentials,
 * ActionDefFormat for action lists, and CloudConnectorDefSrcParser for connector sources and their
 * status rules. They also check that GroovyCode accepts only compiling source.
 */
package com.samsung.sami.cloudconnector.play.json

import com.samsung.sami.cloudconnector.api._
import com.samsung.sami.cloudconnector.model.GroovyCode
import com.samsung.sami.cloudconnector.play.CredentialsParser
import org.junit.Assert._
import org.junit.Test
import org.slf4j.LoggerFactory
import play.api.libs.json._

import scala.collection.JavaConverters._

class JsonFormatsTest {
  implicit val logger = LoggerFactory.getLogger(getClass)

  @Test def credentialsBothWays(): Unit = {
    val oauth2 = Credentials(AuthType.OAuth2, "s", "t", Some("r"), Some("Bearer"), Seq("read").asJava, Some(42L))
    val json = CredentialsParser.crendentialsToJson(oauth2)
    // The kind is written as the AuthType name, nested under credentials.
    assertEquals(JsString("OAuth2"), json \ "credentials" \ "kind" get)
    assertEquals(JsSuccess(oauth2), CredentialsParser.credentialsFromJson(json).map(identity))
    // kind "none" needs nothing else; any other kind needs secret, token and permissions
    assertEquals(AuthType.None, CredentialsParser.credentialsFromJson(Json.obj("credentials" -> Json.obj("kind" -> "NONE"))).get.kind)
    assertTrue(CredentialsParser.credentialsFromJson(Json.obj("credentials" -> Json.obj("kind" -> "oauth1"))).isError)
    // ldap names no AuthType, so the read fails.
    assertTrue(CredentialsParser.credentialsFromJson(Json.obj("credentials" -> Json.obj("kind" -> "ldap"))).isError)
  }

  @Test def actionsBothWays(): Unit = {
    import ActionDefFormat.actionDefFormat
    // One message carries several actions. Each action gets the shared ddid and ts, and its
    // parameters as compact JSON text.
    val json = Json.parse("""{"ddid": "d1", "ts": 5, "data": {"actions": [{"name": "setOn", "parameters": {"level": 3}}, {"name": "off", "parameters": {}}]}}""")
    val actions = json.as[Seq[ActionDef]]
    assertEquals(Seq(ActionDef(None, "d1", 5L, "setOn", """{"level":3}"""), ActionDef(None, "d1", 5L, "off", "{}")), actions)
    // Writing the actions back gives the same JSON once an sdid field is removed.
    assertEquals(json, Json.toJson(actions).as[JsObject] - "sdid")
    // Without ddid the read fails, even with an empty action list.
    assertTrue(Json.parse("""{"ts": 5, "data": {"actions": []}}""").validate[Seq[ActionDef]].isError)
  }

  @Test def connectorSourceStatusRules(): Unit = {
    // config is always present; each case merges its own fields on top.
    def read(fields: (String, Json.JsValueWrapper)*) = CloudConnectorDefSrcParser.fromJson(Json.obj("config" -> "{}") ++ Json.obj(fields: _*))
    val defaults = read().get
    // Only config given yields these defaults.
    assertEquals((Status.NEW, "undef", -1, CodingLang.GROOVY, ""), (defaults.status, defaults.cloudId, defaults.version, defaults.fctsLang, defaults.fctsSrc))
    assertEquals(Status.APPROVED, read("status" -> "approved", "source" -> "anything").get.status)
    // Status APPROVED without a source, an unknown status and an unknown source type are all
    // rejected.
    assertTrue(read("status" -> "APPROVED").isError)
    assertTrue(read("status" -> "unknown").isError)
    assertTrue(read("sourceType" -> "cobol").isError)
    assertEquals(Status.PENDING, read("status" -> "pending", "source" -> "class A {}").get.status)
    val notCompiling = read("status" -> "pending", "source" -> "class A {")
    // Source that does not compile gives this message as its first error.
    assertEquals("api.error.notCompiling.cloudconnectorSource", notCompiling.asInstanceOf[JsError].errors.head._2.head.message)
    val src = read("status" -> "pending", "source" -> "class A {}", "dtid" -> "dt1", "version" -> 3).get
    assertEquals(JsSuccess(src), CloudConnectorDefSrcParser.fromJson(CloudConnectorDefSrcParser.toJson(src)).map(identity))
  }

  @Test def groovyCodeOnlyFromCompilingSource(): Unit = {
    assertEquals("class A {}", GroovyCode("class A {}").get.source)
    assertTrue(GroovyCode("class A {").isBad)
    // orThrow raises IllegalArgumentException for source that does not compile.
    try { GroovyCode.orThrow("def x = "); fail() } catch { case _: IllegalArgumentException => }
  }
}
