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

  private final ConnectorHandler command;

  private final CloudConnectorDef device;

  private final RequestDefinition session;

  /**
   * Like ExecuteCommandThunk, but passes the captured request definition along with the handler.
   * Nothing runs before apply, and every apply repeats the invocation.
   */
  public final Or execute() {
    return device.getSettings().invokeWith(command, session);
  }

  @Override
  public final Object apply() {
    return execute();
  }

  public DeviceOperationThunk(CloudConnectorActor actor,
                              ConnectorHandler command,
                              CloudConnectorDef device,
                              RequestDefinition session) {
    this.command = command;
    this.device = device;
    this.session = session;
  }

  public static final long serialVersionUID = 0L;
}
