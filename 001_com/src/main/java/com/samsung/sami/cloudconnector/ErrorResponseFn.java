/*
 * Default for CallbackProcessor when the notification has no callback response: a plain-text
 * response with the status code set in the definition's config.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ErrorResponseFn
    extends AbstractFunction0
    implements Serializable {

  private final CloudConnectorDef connectorDef;

  public final ApiResponse errorResponse() {
    // The code is read only when getOrElse evaluates this fallback.
    return ConnectorUtilsImpl.instance.plainTextResponse(connectorDef.getConfig().getResponseCode());
  }

  @Override
  public final Object apply() {
    return errorResponse();
  }

  public ErrorResponseFn(CallbackProcessor processor, CloudConnectorDef connectorDef) {
    this.connectorDef = connectorDef;
  }

  public static final long serialVersionUID = 0L;
}
