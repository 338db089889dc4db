/*
 * Builds a test HTTP stack from abstract members: implementers supply the actor system, server
 * config and the connector's config and script text. The trait parses these into a connector
 * definition, derives the base URL and wires the IO, Kairos and subscription services into a
 * request handler. The strict vals ccd and chActor read abstract members during trait
 * initialization, so those members must already hold values then.
 */
package com.samsung.sami.cloudconnector.testkit.http

import akka.actor.ActorSystem
import akka.util.Timeout
import com.samsung.sami.cloudconnector.CallbackHandler
import com.samsung.sami.cloudconnector.play.CloudConnectorDefLoader

import scala.concurrent.ExecutionContextExecutor
import scala.concurrent.duration._

trait AppComponents {
  val actorSystem: ActorSystem
  val serverConfig : play.core.server.ServerConfig

  val cfgJson: String
  val fctsGroovy: String
  implicit val defaultAwaitTimeout: Timeout = Timeout(30.seconds)
  implicit def executionContext: ExecutionContextExecutor = actorSystem.dispatcher
  /**
   * Parses with cloud id "0000"; get throws if loading fails, which aborts construction of the
   * implementing class.
   */
  final val ccd = CloudConnectorDefLoader.fromStrings("0000", cfgJson, fctsGroovy).get
  lazy val httpBase = serverConfig.sslPort match {
    case Some(port) => "https://" + serverConfig.address + ":" + port + "/"
    case None => "http://" + serverConfig.address + ":" + serverConfig.port.getOrElse(9000) + "/"
  }
  lazy val kairosService = new KairosServiceBasic()
  lazy val ioService = new IoServiceBasic(ccd, httpBase)
  lazy val subscriptionManager = new com.samsung.sami.cloudconnector.SubscriptionManager(ioService, kairosService)

  /**
   * Eager, so it forces ioService, httpBase and ccd at construction; the fixed name "callback"
   * allows one instance per actor system.
   */
  val chActor = actorSystem.actorOf(CallbackHandler.props(ioService), "callback")

  lazy val requestHandler = new RequestHandler(ccd, ioService, subscriptionManager, chActor)
}
