/*
 * Last step of connector loading: a function that takes the handler built from the script and
 * combines it with the connector name held by the LoadSource and the already parsed config into a
 * CloudConnectorDef.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.AbstractCloudHandler;
import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ConnectorDefBuilder extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;
  private final LoadSource loader;
  private final CloudConnectorCfg model;

  public final CloudConnectorDef build (AbstractCloudHandler handler) {
    // The name is read from the LoadSource when build runs, so both steps share one connector
    // name.
    return new CloudConnectorDef(loader.name, model, handler);
  }

  @Override
  public final Object apply (Object o) {
    return build((AbstractCloudHandler) o);
  }

  public ConnectorDefBuilder (LoadSource loader, CloudConnectorCfg model) {
    this.loader = loader;
    this.model = model;
  }
}
