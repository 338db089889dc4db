/*
 * Declares the asynchronous I/O boundary used by the connector code, with time taken from
 * TimeService. Its members cover connector and device lookups, HTTP execution, credential storage,
 * event and failure reporting, auth redirects, and queuing polling recreate and delete messages.
 * The dummy implementation answers lookups with empty results and accepts every event and polling
 * message without effect. It fails the calls that need real I/O, such as HTTP and credential
 * writes.
 */
package com.samsung.sami.cloudconnector

import api._

import scala.concurrent.Future

/**
 * Attaches to a Failure the cloud it came from and, when known, the device id, which defaults to
 * None.
 */
case class FailureExt(f: Failure, cloudId:String, did: Option[String] = None)

trait IoService extends TimeService {
  def findCloudConnector(cloudId: String): Future[Option[CloudConnectorDef]]
  def findDevice(selector: DeviceSelector): Future[Seq[DeviceInfo]]
  def executeHttpReq(req: RequestDef): Future[Response]
  def onEvent(did: String, event: Event, cloudId:String): Unit
  def onFailure(f: FailureExt): Unit
  def onThrowable(t: Throwable, cloudId:String): Unit
  def storeDeviceCredentials(did: String, deviceInfo: DeviceInfo): Future[Boolean]
  def deleteDeviceCredentials(did: String, cloudId: String): Future[Boolean]
  def findAuthRedirect(cloudId: String): String
  def isConnected(did: String): Boolean
  def putRecreatePollingInKafka(did: String, polling: Seq[CronPolling]): Future[Unit]
  def putDeletePollingInKafka(did: String): Future[Unit]
  def putRecreateCcPollingInKafka(cloudId: String, updatedCcVersion: Int, updatedCcPolling: Seq[CronPolling]): Future[Unit]
  def putDeleteCcPollingInKafka(cloudId: String): Future[Unit]
  /**
   * Each call returns a fresh random UUID unless an implementation overrides it.
   */
  def generateRandomUUID(): java.util.UUID = {
    java.util.UUID.randomUUID()
  }
}

class IoServiceDummy extends TimeServiceImpl with IoService {
  override def findCloudConnector(id: String): Future[Option[CloudConnectorDef]] = Future successful None
  /**
   * Narrows the return type to List. The empty result makes CredentialsTools.mirrorOnExtId finish
   * with no copies.
   */
  override def findDevice(selector: DeviceSelector): Future[List[DeviceInfo]] = Future successful Nil
  /**
   * Fails the Future instead of throwing, so callers see the error through their Future chain.
   * Both credential methods below do the same.
   */
  override def executeHttpReq(req: RequestDef): Future[Response] = Future failed new UnsupportedOperationException("TODO")
  override def onEvent(did: String, event: Event, cloudId: String): Unit = {}
  override def onFailure(f: FailureExt): Unit = {}
  override def onThrowable(t: Throwable, cloudId: String): Unit = {}
  override def storeDeviceCredentials(did: String, deviceInfo: DeviceInfo) = Future failed new UnsupportedOperationException("TODO")
  def deleteDeviceCredentials(did: String, cloudId: String): Future[Boolean] = Future failed new UnsupportedOperationException("TODO")
  /**
   * Replaces the inherited timestamp with the wall clock in milliseconds.
   */
  override def getCurrentTimestamp(): Long = System.currentTimeMillis()
  override def findAuthRedirect(cloudId: String): String = s"http://dummy/$cloudId/auth"
  /**
   * Reports every device as connected.
   */
  override def isConnected(did: String): Boolean = true
  override def putRecreatePollingInKafka(did: String, polling: Seq[CronPolling]): Future[Unit] = Future.successful(())
  override def putDeletePollingInKafka(did: String): Future[Unit] = Future.successful(())
  override def putRecreateCcPollingInKafka(cloudId: String, updatedCcVersion: Int, updatedCcPolling: Seq[CronPolling]): Future[Unit] = Future.successful(())
  override def putDeleteCcPollingInKafka(cloudId: String): Future[Unit] = Future.successful(())
}
