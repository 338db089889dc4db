/*
 * Turns one inbound notification for a resolved connector definition into an HTTP response. It
 * builds a connector client from the owning actor's cloud config and logger, then asks the actor
 * to verify the device against the notification. On success it groups the returned entries by
 * selector, merges each group into one entry and sends each merged entry to the actor itself. The
 * owning RequestResolver supplies both the actor and the notification context.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.NotificationResponse2;

import java.net.HttpURLConnection;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;

import scala.MatchError;
import scala.Serializable;
import scala.collection.Iterable$;
import scala.collection.IterableLike;
import scala.collection.JavaConverters$;
import scala.collection.TraversableLike;
import scala.runtime.AbstractFunction1;

public final class CallbackProcessor
    extends AbstractFunction1
    implements Serializable {

  /**
   * Resolver that created this processor; every call reaches the actor and the notification
   * through it.
   */
  private final RequestResolver owner;

  public final ApiResponse processRequest(CloudConnectorDef cdef) {
    ConnectorHandler client = ConnectorUtilsImpl.instance.newClient(cdef,
        owner.getOwner().cloudConfig,
        owner.getOwner().logger());
    Or notification
        = owner.getOwner().verifyDevice(client, cdef, owner.context.getNotification());
    ApiResponse resp;
    // A verification failure is logged, reported to the config with no did, and answered with
    // 500. No entries are dispatched.
    if (notification instanceof Bad) {
      Failure2 failure = (Failure2) ((Bad) notification).b();
      owner.getOwner().logger().error("Error" + failure);
      owner.getOwner().cloudConfig.processMessage(
            new FailureExt(failure, cdef.getName(), FailureExtCompanion.instance.noneDid()));
      resp = ConnectorUtilsImpl.instance.plainTextResponse(HttpURLConnection.HTTP_INTERNAL_ERROR);
    }
    else {
      if (!(notification instanceof Good)) {
        // Or has only Bad and Good subtypes, so this branch fires only on an unexpected value.
        throw new MatchError(notification);
      }
      // Verification success carries the entries to dispatch and an optional callback response.
      // Example: entries for selectors A, B, A form two groups, the two A entries merge by
      // concatenating their added and removed lists, and the actor receives two messages.
      NotificationResponse2 items = (NotificationResponse2) ((Good) notification).g();
      owner.getOwner().logger().info("CbProcessing " + items);
      // merge entries per selector and dispatch each merged entry to the actor
      ((IterableLike) ((TraversableLike) JavaConverters$.MODULE$.asScalaBufferConverter(items.getItems()).asScala())
          .groupBy(new GroupKeyFn(this)).values().map(new GroupReducer(this), Iterable$.MODULE$.canBuildFrom()))
          .foreach(new DispatchToSelf(this, client, cdef));
      // A callback response carried by the notification wins. Without one, the definition's configured
      // response code is used.
      resp = (ApiResponse) items.getCallbackResponse().getOrElse(new ErrorResponseFn(this, cdef));
    }
    return resp;
  }

  public RequestResolver getOwner() {
    return owner;
  }

  @Override
  public final Object apply(Object cdef) {
    // Entry point used by Option.map in RequestResolver; the argument must be a CloudConnectorDef.
    return processRequest((CloudConnectorDef) cdef);
  }

  public CallbackProcessor(RequestResolver owner) {
    // A null owner throws NullPointerException at construction.
    if (owner == null)
      throw null;

    this.owner = owner;
  }

  public static final long serialVersionUID = 0L;
}
