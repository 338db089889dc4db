/*
 * Deferred call that invokes the connector definition's settings with a stored handler and
 * request, producing the Or result only when apply is called.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DeviceOperationThunk
    extends AbstractFunction0
    implements Serializable {

  private final ConnectorHandler handler;

  private final CloudConnectorDef connectorDef;

  private final RequestDefinition request;

  /**
   * Settings are read from the definition at call time, and each apply runs invokeWith again.
   */
  public final Or execute() {
    return connectorDef.getSettings().invokeWith(handler, request);
  }

  @Override
  public final Object apply() {
    return execute();
  }

  public DeviceOperationThunk(CloudConnectorActor actor,
                              ConnectorHandler handler,
                              CloudConnectorDef connectorDef,
                              RequestDefinition request) {
    this.handler = handler;
    this.connectorDef = connectorDef;
    this.request = request;
  }

  public static final long serialVersionUID = 0L;
}
