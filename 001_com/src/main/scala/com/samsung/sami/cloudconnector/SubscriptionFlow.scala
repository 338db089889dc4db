/*
 * Runs a cloud connector's subscribe and unsubscribe request sequences for one device and keeps
 * its cron polling schedules in step. execRequests gets the request list from the connector
 * definition, signs each request, and hands the list to chainingReq, which sends the requests one
 * at a time, passes each response to a handler and completes a shared promise with whether every
 * step succeeded. subscribe recreates polling only after its requests all succeed, while
 * unsubscribe deletes polling at the same time as its requests run. A polling change whose future
 * fails is passed to ioService instead and counted as a success.
 */
package com.samsung.sami.cloudconnector

import api._
import org.scalactic._
import org.slf4j.LoggerFactory

import scala.collection.JavaConverters._
import scala.concurrent.{ExecutionContext, Future, Promise}
import scala.util.control.NonFatal

class SubscriptionFlow(val ioService: IoService, val kairosService: KairosService, val cloudConnectorDef: CloudConnectorDef) {
  implicit val logger = LoggerFactory.getLogger(this.getClass)
  /**
   * Built once and shared by every request, response handler and failure report of this flow.
   */
  val context = Utils.makeContext(cloudConnectorDef, ioService)

  /**
   * Good(None) keeps the current device info, Good(Some) replaces it for later requests, and Bad
   * is reported and marks the run as failed.
   */
  type OnResponse = (Context, RequestDef, DeviceInfo, Response) => Or[Option[DeviceInfo], Failure]
  type RequestsProvider = (Context, DeviceInfo) => Or[java.util.List[RequestDef], Failure]

  /**
   * Recursive: each request is sent only from the callback of the one before it, so requests never
   * overlap. A failure never stops the chain; it only sets accResult to false for good. For
   * example, if the second of three requests gets Bad, all three are still sent and the promise
   * completes with false.
   */
  def chainingReq(reqs: List[RequestDef], deviceInfo: DeviceInfo, storeDeviceInfo: Boolean, allowStoreDeviceInfo: Boolean,
                  onResponse: OnResponse, finalResult: Promise[Boolean], accResult: Boolean)
                 (implicit ec: ExecutionContext): Unit = {
    try {
      reqs match {
        case Nil =>
          // Credentials are stored once, after the last request, and only if storing is allowed and
          // some response handler returned new device info.
          if (storeDeviceInfo) ioService.storeDeviceCredentials(deviceInfo.did, deviceInfo)
          finalResult.success(accResult)
        case head :: tail =>
          val fres: Future[Response] = ioService.executeHttpReq(head)
          fres.onSuccess {
            case response: Response =>
              Utils.throwableAsFailure[Option[DeviceInfo]](onResponse(context, head, deviceInfo, response)) match {
                case Good(None) =>
                  chainingReq(tail, deviceInfo, storeDeviceInfo, allowStoreDeviceInfo, onResponse, finalResult, accResult)
                case Good(Some(dev)) =>
                  // The refreshed device info keeps the original did and cloudId whatever the
                  // response returned, and switches on storing for the rest of the chain where allowed.
                  chainingReq(tail, dev.copy(did = deviceInfo.did,
                                             cloudId = deviceInfo.cloudId),
                              allowStoreDeviceInfo, allowStoreDeviceInfo, onResponse, finalResult, accResult)
                case Bad(f) =>
                  ioService.onFailure(FailureExt(f, context.cloudId, Option(deviceInfo.did)))
                  chainingReq(tail, deviceInfo, storeDeviceInfo, allowStoreDeviceInfo, onResponse, finalResult, accResult = false)
              }
          }
          // A transport failure is reported and the chain moves on with the same device info.
          fres.onFailure {
            case e: Throwable =>
              ioService.onThrowable(e, context.cloudId)
              chainingReq(tail, deviceInfo, storeDeviceInfo, allowStoreDeviceInfo, onResponse, finalResult, accResult = false)
          }
      }
    } catch {
      // This only catches throws made while this call runs. Each later step runs chainingReq again
      // from a callback, and that call has its own catch.
      case e: Throwable =>
        finalResult.failure(e)
    }
  }

  def execRequests(dInfo: DeviceInfo, requestsProvider: RequestsProvider,
                   onResponse: OnResponse, allowStoreDeviceInfo: Boolean, phase: Phase)
                  (implicit ec: ExecutionContext): Future[Boolean] = {
    // use a promise to signal when we are done doing async Http requests
    val promise = Promise[Boolean]
    try {
      logger.debug("{}: Entering", phase)
      // The fold signs requests in order and stops signing after the first Bad. For example, with
      // requests A, B, C and B failing to sign, the result is B's Bad, so no request is sent at
      // all.
      val seqOfReqs: Or[List[RequestDef], Failure] = Utils.throwableAsFailure {
        val acc0: Or[List[RequestDef], Failure] = Good(List[RequestDef]())
        val req0 = requestsProvider(context, dInfo)
        logger.debug("{}: urls = {}", phase: Any, req0: Any)
        req0.flatMap((x: java.util.List[RequestDef]) => {
          x.asScala.foldLeft(acc0)((acc, req) => {
            acc match {
              case Good(reqs) =>
                cloudConnectorDef.fcts.signAndPrepare(context, req, dInfo, phase).map(signedReq => reqs :+ signedReq)
              case x@_ => x
            }
          })
        })
      }

      // On Good, chainingReq completes the promise later. On Bad, the failure is reported and the
      // result is false without any HTTP call.
      seqOfReqs.map(reqs => {
        chainingReq(reqs,
          dInfo,
          storeDeviceInfo = false,
          allowStoreDeviceInfo,
          onResponse,
          finalResult = promise,
          accResult = true
        )
      }).badMap((f: Failure) => {
        ioService.onFailure(FailureExt(f, context.cloudId, Option(dInfo.did)))
        promise.success(false)
      })
    } catch {
      case e: Throwable =>
        promise.failure(e)
    }
    promise.future
  }

  def subscribe(dInfo: DeviceInfo)(implicit ec: ExecutionContext): Future[Boolean] = {
    for {
      res1 <- execRequests(dInfo, cloudConnectorDef.fcts.subscribe, cloudConnectorDef.fcts.onSubscribeResponse,
        allowStoreDeviceInfo = true, Phase.subscribe)
      // When the requests fail, polling is left alone and the result is false.
      res2 <- if (res1) recreateCronPolling(dInfo.did) else Future.successful(false)
    }
    yield res1 && res2
  }

  def unsubscribe(dInfo: DeviceInfo)(implicit ec: ExecutionContext): Future[Boolean] = {
    val futUnsubscribe = execRequests(dInfo, cloudConnectorDef.fcts.unsubscribe, cloudConnectorDef.fcts.onUnsubscribeResponse,
      allowStoreDeviceInfo = false, Phase.unsubscribe)
    // Started at once, without waiting for the unsubscribe requests. Both results must be true.
    val futDeletePolling = deleteCronPolling(dInfo.did)

    futUnsubscribe.zip(futDeletePolling).map((t: (Boolean, Boolean)) => t._1 && t._2)
  }

  private def recreateCronPolling(did: String)(implicit ec: ExecutionContext): Future[Boolean] = {
    // With no polling configured there is nothing to change, so the result is true.
    if (cloudConnectorDef.cfg.polling.nonEmpty) {
      (kairosService.deleteAllSchedulers(did) flatMap { _ =>
        Future.traverse(cloudConnectorDef.cfg.polling) { cron =>
          kairosService.createScheduler(did, cron) map {
            case Good(_) =>
              logger.debug(s"Created cron polling $cron for did $did")
              true
            case Bad(error) =>
              logger.error(s"Unexpected error while createScheduler in Kairos: $error")
              false
          }
        } map (_ forall identity)
      }) recoverWith {
        case NonFatal(_) =>
          ioService.putRecreatePollingInKafka(did, cloudConnectorDef.cfg.polling).map(_ => true)
      }
    }
    else Future.successful(true)
  }

  private def deleteCronPolling(did: String)(implicit ec: ExecutionContext): Future[Boolean] = {
    if (cloudConnectorDef.cfg.polling.nonEmpty) {
      // A Bad result gives false. A failed future is handed to putDeletePollingInKafka and gives
      // true once that completes.
      kairosService.deleteAllSchedulers(did) map {
        case Good(_) =>
          logger.debug(s"Deleted all cron polling for did $did")
          true
        case Bad(_) =>
          logger.error(s"Unexpected error when deleting cron polling for did $did")
          false
      } recoverWith {
        case NonFatal(_) =>
          ioService.putDeletePollingInKafka(did).map(_ => true)
      }
    }
    else Future.successful(true)
  }

}
