package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ErrorResponseFn
    extends AbstractFunction0
    implements Serializable {

  private final CloudConnectorDef request;

  /**
   * Used only when the notification carries no cause. The status is the response code configured
   * on the definition.
   */
  public final ApiResponse errorResponse() {
    return ConnectorUtilsImpl.instance.plainTextResponse(request.getConfig().getResponseCode());
  }

  @Override
  public final Object apply() {
    return errorResponse();
  }

  public ErrorResponseFn(CallbackProcessor processor, CloudConnectorDef request) {
    this.request = request;
  }

  public static final long serialVersionUID = 0L;
}
