/*
 * Resolves an optional connector definition for a notification: a found definition goes to a
 * CallbackProcessor that shares this resolver's actor and context, and an absent one yields a 404
 * response.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ApiResponse;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class RequestResolver
    extends AbstractFunction1
    implements Serializable {

  private final CloudConnectorActor owner;

  /**
   * Public so CallbackProcessor and DispatchToSelf can read the notification.
   */
  public final OnNotification context;

  public final ApiResponse processOrNotFound(Option mbCdef) {
    return (ApiResponse) mbCdef.map(new CallbackProcessor(this)).getOrElse(new NotFoundResponseFn(this));
  }

  public CloudConnectorActor getOwner() {
    return owner;
  }

  @Override
  public final Object apply(Object mbCdef) {
    return processOrNotFound((Option) mbCdef);
  }

  public RequestResolver(CloudConnectorActor owner, OnNotification context) {
    if (owner == null)
      throw null;

    this.owner = owner;

    this.context = context;
  }

  public static final long serialVersionUID = 0L;
}
