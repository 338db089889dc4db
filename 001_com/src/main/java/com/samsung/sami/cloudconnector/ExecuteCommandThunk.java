/*
 * Deferred call that invokes the connector definition's settings with a handler and no request,
 * returning the Or result when apply runs.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExecuteCommandThunk
    extends AbstractFunction0
    implements Serializable {

  private final CloudConnectorDef connectorDef;

  private final ConnectorHandler handler;

  public final Or execute() {
    // Uses invoke rather than invokeWith as DeviceOperationThunk does, so no RequestDefinition is
    // passed; settings are read at call time.
    return connectorDef.getSettings().invoke(handler);
  }

  @Override
  public final Object apply() {
    return execute();
  }

  public ExecuteCommandThunk(CloudConnectorActor actor,
                             CloudConnectorDef connectorDef,
                             ConnectorHandler handler) {
    this.connectorDef = connectorDef;
    this.handler = handler;
  }

  public static final long serialVersionUID = 0L;
}
