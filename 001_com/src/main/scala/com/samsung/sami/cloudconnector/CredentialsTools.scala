/*
 * Copies one device's credentials onto other devices through an IoService, either onto a given
 * list or onto every other device that shares the master's external id and cloud.
 */
package com.samsung.sami.cloudconnector

import api._

import scala.concurrent.Future
import scala.concurrent.ExecutionContext

object CredentialsTools {

  def mirror(master: DeviceInfo, dest: Seq[DeviceInfo], ioService: IoService)
    (implicit ec: ExecutionContext): Future[Seq[DeviceInfo]] = {
    // The stores run concurrently and the result keeps the order of dest; it fails if any store
    // fails, but a false store result still counts as success.
    Future.sequence(
      dest.map { replicat =>
        val replicatUp = replicat.copy(credentials = master.credentials)
        ioService.storeDeviceCredentials(replicatUp.did,  replicatUp).map {_ => replicatUp}
      })
  }

  def mirrorOnExtId(master: DeviceInfo, ioService: IoService)
                   (implicit ec: ExecutionContext): Future[Seq[DeviceInfo]] = {
    master.extId match {
      case None => Future.successful(Nil)
      case Some(extId) =>
        ioService.findDevice(ByExternalDeviceId(extId, master.cloudId)).flatMap { sisters =>
          // Devices equal to the master are dropped, so only its sisters are rewritten.
          mirror(master, sisters.filter(_ != master),  ioService)
        }
    }
  }

}
