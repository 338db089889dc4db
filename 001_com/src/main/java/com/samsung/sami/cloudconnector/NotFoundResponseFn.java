/*
 * Fallback for RequestResolver when no connector definition was found: produces a plain-text 404
 * response through ConnectorUtilsImpl.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ApiResponse;

import java.net.HttpURLConnection;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class NotFoundResponseFn
    extends AbstractFunction0
    implements Serializable {

  public final ApiResponse notFoundResponse() {
    // Evaluated only on the empty-Option path of getOrElse.
    return ConnectorUtilsImpl.instance.plainTextResponse(HttpURLConnection.HTTP_NOT_FOUND);
  }

  @Override
  public final Object apply() {
    return notFoundResponse();
  }

  public NotFoundResponseFn(RequestResolver resolver) {
  }

  public static final long serialVersionUID = 0L;
}
