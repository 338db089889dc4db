/*
 * Drives SubscriptionFlow against a RecordingIoService and a connector built by ccd, whose
 * behaviour depends on each request URL. A URL containing down fails on send, and one containing
 * unsigned cannot be signed. The echoed content decides the response handler's answer: bad gives a
 * Failure and token gives new device info. The tests check the send order, what device info gets
 * stored and which failures are reported. They also cover CredentialsTools.mirrorOnExtId.
 */
package com.samsung.sami.cloudconnector

import java.util.concurrent.ConcurrentLinkedQueue

import api._
import org.junit.Assert._
import org.junit.Test
import org.scalactic.{Bad, Good, Or}

import scala.collection.JavaConverters._
import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.duration._
import scala.concurrent.{Await, Future}

class SubscriptionFlowTest {
  /** Answers each request with its url as content, and records what the flow does. */
  class RecordingIoService extends TimeServiceImpl with IoService {
    /**
     * Concurrent queues, since the flow's futures may add to them from threads of the global
     * execution context.
     */
    val sent, stored, failures = new ConcurrentLinkedQueue[Any]
    /**
     * Two devices share the external id ext1: d1 holds creds and d2 has empty credentials, for the
     * mirror test.
     */
    val devices = Map("ext1" -> Seq(DeviceInfo("d1", Some("ext1"), creds, "c1"), DeviceInfo("d2", Some("ext1"), Credentials.empty, "c1")))
    override def executeHttpReq(req: RequestDef) =
      // Echoing the URL as content lets the response handler react to it. A failed send is never
      // recorded in sent.
      if (req.url.contains("down")) Future.failed(new RuntimeException("down")) else { sent.add(req.url); Future.successful(Response(200, "text/plain", req.url)) }
    override def storeDeviceCredentials(did: String, info: DeviceInfo): Future[Boolean] = { stored.add(info); Future.successful(true) }
    override def onFailure(f: FailureExt) = failures.add(f.f.txt)
    override def onThrowable(t: Throwable, cloudId: String) = failures.add(t.getMessage)
    override def findDevice(selector: DeviceSelector) = selector match {
      case ByExternalDeviceId(extId, _) => Future.successful(devices.getOrElse(extId, Nil))
      case _ => Future.successful(Nil)
    }
    def findCloudConnector(cloudId: String) = Future.successful(None)
    def onEvent(did: String, event: Event, cloudId: String) = ()
    def deleteDeviceCredentials(did: String, cloudId: String) = Future.successful(true)
    def findAuthRedirect(cloudId: String) = "http://tk/auth"
    def isConnected(did: String) = true
    def putRecreatePollingInKafka(did: String, polling: Seq[CronPolling]) = Future.successful(())
    def putDeletePollingInKafka(did: String) = Future.successful(())
    def putRecreateCcPollingInKafka(cloudId: String, version: Int, polling: Seq[CronPolling]) = Future.successful(())
    def putDeleteCcPollingInKafka(cloudId: String) = Future.successful(())
  }

  private val creds = Credentials(AuthType.OAuth2, "s", "new", None, None, Empty.list, None)

  /**
   * Every scheduler call succeeds.
   */
  private val kairos = new KairosService {
    def createScheduler(did: String, cronPolling: CronPolling) = Future.successful(Good(()))
    def deleteAllSchedulers(did: String) = Future.successful(Good(()))
  }

  private def ccd(urls: String*) = CloudConnectorDef("c1", CloudConnectorCfg("a", "t", "id", "s"), new CloudConnector {
    override def subscribe(ctx: Context, info: DeviceInfo) = Good(urls.map(RequestDef(_)).asJava)
    override def signAndPrepare(ctx: Context, req: RequestDef, info: DeviceInfo, phase: Phase) =
      // Signing fails for URLs containing unsigned. The others get a phase header with the phase
      // name.
      if (req.url.contains("unsigned")) Bad(Failure("cannot sign")) else Good(req.withHeaders(Map("phase" -> phase.name).asJava))
    override def onSubscribeResponse(ctx: Context, req: RequestDef, info: DeviceInfo, res: Response): Option[DeviceInfo] Or Failure =
      if (res.content.contains("bad")) Bad(Failure("bad answer"))
      else if (res.content.contains("token")) Good(Some(info.copy(did = "other", extId = Some("ext1"))))
      else Good(None)
    override def unsubscribe(ctx: Context, info: DeviceInfo) = subscribe(ctx, info)
    override def onUnsubscribeResponse(ctx: Context, req: RequestDef, info: DeviceInfo, res: Response) = onSubscribeResponse(ctx, req, info, res)
  })

  private val device = DeviceInfo("d1", None, Credentials.empty, "c1")
  /**
   * Builds a new flow per call and waits up to five seconds for its Boolean result.
   */
  private def subscribe(io: IoService, urls: String*) = Await.result(new SubscriptionFlow(io, kairos, ccd(urls: _*)).subscribe(device), 5.seconds)

  @Test def chainsRequestsInOrderAndStoresNewDeviceInfo(): Unit = {
    val io = new RecordingIoService
    // All three requests succeed, so the result is true and the URLs are sent in the given order.
    assertTrue(subscribe(io, "http://c/1", "http://c/token", "http://c/3"))
    assertEquals(Seq("http://c/1", "http://c/token", "http://c/3"), io.sent.asScala.toSeq)
    // the device info from a response keeps the device's did and is stored once, after the last request
    assertEquals(Seq(device.copy(extId = Some("ext1"))), io.stored.asScala.toSeq)
  }

  @Test def unsubscribeStoresNoDeviceInfoThatItsHandlerReturns(): Unit = {
    val io = new RecordingIoService
    // The unsubscribe handler also returns new info for token, yet nothing is stored.
    assertTrue(Await.result(new SubscriptionFlow(io, kairos, ccd("http://c/token")).unsubscribe(device), 5.seconds))
    assertEquals(Seq("http://c/token"), io.sent.asScala.toSeq)
    assertTrue(io.stored.isEmpty)
  }

  @Test def failuresAreReportedAndDoNotStopTheChain(): Unit = {
    val io = new RecordingIoService
    // The bad request is still sent but its answer fails, and the down request fails before it is
    // recorded. The third still goes, both failures are reported in order, and the result is
    // false.
    assertFalse(subscribe(io, "http://c/bad", "http://down/2", "http://c/3"))
    assertEquals(Seq("http://c/bad", "http://c/3"), io.sent.asScala.toSeq)
    assertEquals(Seq("bad answer", "down"), io.failures.asScala.toSeq)
  }

  @Test def nothingIsSentWhenARequestCannotBeSigned(): Unit = {
    val io = new RecordingIoService
    // The first URL could be signed yet was not sent, so every request is signed before any is
    // sent.
    assertFalse(subscribe(io, "http://c/1", "http://c/unsigned"))
    assertTrue(io.sent.isEmpty)
    assertEquals(Seq("cannot sign"), io.failures.asScala.toSeq)
  }

  @Test def mirrorOnExtIdCopiesCredentialsToSisters(): Unit = {
    val io = new RecordingIoService
    val master = DeviceInfo("d1", Some("ext1"), creds, "c1")
    // d1's sisters are found through ext1, given master's credentials and stored. d1 itself is not
    // among them.
    val mirrored = Await.result(CredentialsTools.mirrorOnExtId(master, io), 5.seconds)
    assertEquals(Seq(DeviceInfo("d2", Some("ext1"), creds, "c1")), mirrored)
    assertEquals(mirrored, io.stored.asScala.toSeq)
    // Without an extId, no sisters are returned.
    assertEquals(Nil, Await.result(CredentialsTools.mirrorOnExtId(master.copy(extId = None), io), 5.seconds))
  }
}
