/*
 * Command-line entry that reads a config JSON file and a Groovy functions file. It then serves the
 * connector's subscription, auth, notification and action routes from a Play app on Netty at
 * 127.0.0.1. start passes the two strings as early definitions so AppComponents has them while it
 * initializes. It then reads the lazy server so that the server starts.
 */
package com.samsung.sami.cloudconnector.testkit.http

import java.nio.file.{Files, Paths}

import play.api.BuiltInComponents
import play.api.mvc.Action
import play.api.routing.Router
import play.api.routing.sird._
import play.core.server.{NettyServerComponents, ServerConfig}

/**
 * Serves the connector of the given config and Groovy functions on 127.0.0.1 (port 9000 unless
 * given), under the cloud id "0000" that AppComponents loads it with.
 */
object Main {

  def main(args: Array[String]): Unit = {
    if (args.length < 2 || args.length > 3) {
      System.err.println("Usage: Main <cfg.json> <fcts.groovy> [port]")
      // A wrong argument count prints the usage and exits with code 2.
      sys.exit(2)
    }
    def read(path: String) = new String(Files.readAllBytes(Paths.get(path)), "UTF-8")
    // A non-numeric port makes toInt throw.
    val components = start(read(args(0)), read(args(1)), if (args.length > 2) args(2).toInt else 9000)
    println(s"Cloud connector 0000 served at ${components.httpBase}cloudconnectors/0000/")
  }

  /** Loads the connector and starts its server. */
  def start(cfg: String, fcts: String, port: Int) = {
    // Early definitions: AppComponents loads the connector while it initializes.
    val components = new {
      val cfgJson = cfg
      val fctsGroovy = fcts
    } with NettyServerComponents with BuiltInComponents with AppComponents {
      override lazy val serverConfig = ServerConfig(port = Some(port), address = "127.0.0.1")

      lazy val router = Router.from {
        case GET(p"/cloudconnectors/0000/subscribe/$did") => Action.async(req => requestHandler.startSubscription(did, req))
        case GET(p"/cloudconnectors/0000/auth") => Action.async(req => requestHandler.authorizeSubscription(req))
        // createAndSubscribe and unsubscribe accept two methods each, and thirdpartynotifications
        // matches any method. The other routes are GET only.
        case r @ p"/cloudconnectors/0000/createAndSubscribe/$did" if r.method == "GET" || r.method == "POST" =>
          Action.async(requestHandler.createAndSubscribe(did))
        case r @ p"/cloudconnectors/0000/unsubscribe/$did" if r.method == "GET" || r.method == "DELETE" =>
          Action.async(requestHandler.unsubscribe(did))
        case p"/cloudconnectors/0000/thirdpartynotifications" => Action.async(req => requestHandler.thirdPartyNotifications(req))
        case GET(p"/cloudconnectors/0000/actions/$did") => Action(req => requestHandler.triggerAction(did, req))
      }
    }
    // Reading the lazy server is what starts it. Without this line nothing listens.
    components.server
    components
  }
}
