/*
 * Adapts a connector written for the api_v1 interface so callers can use it through the api
 * CloudConnector interface. Each override converts its api-typed arguments with AdapterCCV1.toV1
 * and calls the method of the same name on the wrapped cc. It then maps the Or that cc returns
 * back into api types. Single values, list elements and Option contents go through
 * AdapterCCV1.apply, while plain strings and the string map pass through untouched. The adapter
 * keeps no state beyond cc and imposes no call order of its own, so the lifecycle order comes from
 * the caller and from cc.
 */
package com.samsung.sami.cloudconnector.loaders

import com.{samsung ⇒ s}
import org.scalactic.{Bad, Good, Or}
import scala.collection.JavaConverters._

/**
 * Lets a connector written against api_v1 run where an api CloudConnector is expected. Every
 * method converts its arguments with AdapterCCV1.toV1 and delegates to cc. It then converts both
 * the Good value and the Failure back with AdapterCCV1.apply, and no method adds logic of its own.
 */
class CCV1(cc: com.samsung.sami.cloudconnector.api_v1.CloudConnector) extends s.sami.cloudconnector.api.CloudConnector {
  /**
   * The arguments are converted left to right, all before cc is called. A Good holds the prepared
   * request from cc, rebuilt as an api RequestDef.
   */
  override def signAndPrepare(ctx: s.sami.cloudconnector.api.Context, req: s.sami.cloudconnector.api.RequestDef,
                     info: s.sami.cloudconnector.api.DeviceInfo, phase: s.sami.cloudconnector.api.Phase):
  Or[s.sami.cloudconnector.api.RequestDef, s.sami.cloudconnector.api.Failure] =
    (cc.signAndPrepare(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(req), AdapterCCV1.toV1(info), AdapterCCV1.toV1(phase))) match {
      // Both branches must be rebuilt because the Or from cc carries v1 types on each side, so it
      // cannot be returned as is.
      case Good(x) ⇒ Good(AdapterCCV1(x))
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  override def initialize(ctx: s.sami.cloudconnector.api.Context):
  Or[java.util.List[s.sami.cloudconnector.api.RequestDef], s.sami.cloudconnector.api.Failure] =
    (cc.initialize(AdapterCCV1.toV1(ctx))) match {
      // The order of the v1 list is kept, and an empty list stays empty.
      case Good(x) ⇒ Good((x.asScala map AdapterCCV1.apply).asJava)
      // A Bad from cc never escapes in v1 form: every method in this class ends with this same
      // failure conversion.
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  override def onInitializeResponse(ctx: s.sami.cloudconnector.api.Context, req: s.sami.cloudconnector.api.RequestDef,
                           res: s.sami.cloudconnector.api.Response):
  Or[java.util.Map[String, String], s.sami.cloudconnector.api.Failure] =
    (cc.onInitializeResponse(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(req), AdapterCCV1.toV1(res))) match {
      // The map holds only strings, which both APIs share, so it is returned unchanged.
      case Good(x) ⇒ Good(x)
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  override def subscribe(ctx: s.sami.cloudconnector.api.Context, info: s.sami.cloudconnector.api.DeviceInfo):
  // The requests that cc asks to send for a subscription come back as a new Java list, so the v1
  // list that cc returned is not handed to the caller.
  Or[java.util.List[s.sami.cloudconnector.api.RequestDef], s.sami.cloudconnector.api.Failure] =
    (cc.subscribe(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(info))) match {
      // Each element is converted on its own, so a v1 list of three requests yields three api
      // requests in the same order.
      case Good(x) ⇒ Good((x.asScala map AdapterCCV1.apply).asJava)
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  override def onSubscribeResponse(ctx: s.sami.cloudconnector.api.Context, req: s.sami.cloudconnector.api.RequestDef,
                          info: s.sami.cloudconnector.api.DeviceInfo, res: s.sami.cloudconnector.api.Response):
  // Good(None) is still a success carrying no updated device info, which the caller must tell
  // apart from a Bad failure.
  Or[Option[s.sami.cloudconnector.api.DeviceInfo], s.sami.cloudconnector.api.Failure] =
    (cc.onSubscribeResponse(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(req), AdapterCCV1.toV1(info), AdapterCCV1.toV1(res))) match {
      // A None from the connector stays None; only a DeviceInfo that is present gets converted.
      case Good(x) ⇒ Good(x map AdapterCCV1.apply)
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  override def unsubscribe(ctx: s.sami.cloudconnector.api.Context, info: s.sami.cloudconnector.api.DeviceInfo):
  Or[java.util.List[s.sami.cloudconnector.api.RequestDef], s.sami.cloudconnector.api.Failure] =
    (cc.unsubscribe(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(info))) match {
      case Good(x) ⇒ Good((x.asScala map AdapterCCV1.apply).asJava)
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  override def onUnsubscribeResponse(ctx: s.sami.cloudconnector.api.Context, req: s.sami.cloudconnector.api.RequestDef,
                            info: s.sami.cloudconnector.api.DeviceInfo, res: s.sami.cloudconnector.api.Response):
  // Mirrors onSubscribeResponse: an absent DeviceInfo stays absent, and only one that is present
  // is converted.
  Or[Option[s.sami.cloudconnector.api.DeviceInfo], s.sami.cloudconnector.api.Failure] =
    (cc.onUnsubscribeResponse(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(req), AdapterCCV1.toV1(info), AdapterCCV1.toV1(res))) match {
      case Good(x) ⇒ Good(x map AdapterCCV1.apply)
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  /**
   * The incoming notification request is converted to v1, and the NotificationResponse built by cc
   * is converted back through apply.
   */
  override def onNotification(ctx: s.sami.cloudconnector.api.Context,
                     in: s.sami.cloudconnector.api.RequestDef): Or[s.sami.cloudconnector.api.NotificationResponse, s.sami.cloudconnector.api.Failure] =
    (cc.onNotification(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(in))) match {
      case Good(x) ⇒ Good(AdapterCCV1(x))
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  override def fetch(ctx: s.sami.cloudconnector.api.Context, req: s.sami.cloudconnector.api.RequestDef, info: s.sami.cloudconnector.api.DeviceInfo):
  Or[s.sami.cloudconnector.api.RequestDef, s.sami.cloudconnector.api.Failure] =
    (cc.fetch(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(req), AdapterCCV1.toV1(info))) match {
      case Good(x) ⇒ Good(AdapterCCV1(x))
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  override def onFetchResponse(ctx: s.sami.cloudconnector.api.Context, req: s.sami.cloudconnector.api.RequestDef,
                      info: s.sami.cloudconnector.api.DeviceInfo, res: s.sami.cloudconnector.api.Response):
  // The events parsed from a fetch response keep their order; two v1 events from cc become two api
  // events in a fresh Java list.
  Or[java.util.List[s.sami.cloudconnector.api.Event], s.sami.cloudconnector.api.Failure] =
    (cc.onFetchResponse(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(req), AdapterCCV1.toV1(info), AdapterCCV1.toV1(res))) match {
      case Good(x) ⇒ Good((x.asScala map AdapterCCV1.apply).asJava)
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  /**
   * Only ctx and info need conversion here; the raw notification payload is a String shared by
   * both APIs, so cc receives it unchanged.
   */
  override def onNotificationData(ctx: s.sami.cloudconnector.api.Context, info: s.sami.cloudconnector.api.DeviceInfo, data: String):
  Or[java.util.List[s.sami.cloudconnector.api.Event], s.sami.cloudconnector.api.Failure] =
    (cc.onNotificationData(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(info), data)) match {
      case Good(x) ⇒ Good((x.asScala map AdapterCCV1.apply).asJava)
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  override def onAction(ctx: s.sami.cloudconnector.api.Context, in: s.sami.cloudconnector.api.ActionDef, info: s.sami.cloudconnector.api.DeviceInfo):
  // The ActionDef goes to cc in v1 form, and the ActionResponse from cc is mapped back with the
  // same apply overloads used elsewhere.
  Or[s.sami.cloudconnector.api.ActionResponse, s.sami.cloudconnector.api.Failure] =
    (cc.onAction(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(in), AdapterCCV1.toV1(info))) match {
      case Good(x) ⇒ Good(AdapterCCV1(x))
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
  /**
   * Works like onNotificationData: the action payload string passes straight through, and the
   * resulting events are converted one by one.
   */
  override def onActionData(ctx: s.sami.cloudconnector.api.Context, info: s.sami.cloudconnector.api.DeviceInfo, data: String):
  Or[java.util.List[s.sami.cloudconnector.api.Event], s.sami.cloudconnector.api.Failure] =
    (cc.onActionData(AdapterCCV1.toV1(ctx), AdapterCCV1.toV1(info), data)) match {
      case Good(x) ⇒ Good((x.asScala map AdapterCCV1.apply).asJava)
      // Because this failure branch repeats in every method, changing how a Failure maps between
      // the APIs means changing AdapterCCV1 rather than these matches.
      case Bad(x) ⇒ Bad(AdapterCCV1(x))
    }
}
