/*
 * Function run on a parsed connector config: it turns the script text into a handler through
 * ConnectorLoader. On success, ConnectorDefBuilder pairs that handler with the config and the name
 * to form a CloudConnectorDef.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.adapter.ConnectorLoader;
import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class LoadSource extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;
  /** The name of the connector. */
  public final String name;
  /**
   * Source text of the connector's functions, turned into a handler only when loadSource runs.
   */
  private final String script;

  public final Or loadSource (CloudConnectorCfg model) {
    // A handler failure short-circuits, and the builder runs only on a good result.
    return ConnectorLoader.INSTANCE.loadHandler(script, ConfigService.INSTANCE.getLogger()).map(new ConnectorDefBuilder(this, model));
  }

  @Override
  public final Object apply (Object o) {
    return loadSource((CloudConnectorCfg) o);
  }

  public LoadSource (String name, String script) {
    this.name = name;
    this.script = script;
  }
}
