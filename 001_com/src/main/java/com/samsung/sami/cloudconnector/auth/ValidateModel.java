/*
 * Second stage of parsing: runs ConnectorCfgParser.validate on a parsed config. On success,
 * ReturnModel replaces its Unit result with that same config, so errors pass through and success
 * yields the model.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ValidateModel extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Or validateModel (CloudConnectorCfg model) {
    return ConnectorCfgParser.INSTANCE.validate(model).map(new ReturnModel(this, model));
  }

  @Override
  public final Object apply (Object o) {
    return validateModel((CloudConnectorCfg) o);
  }

  public ValidateModel (ParseModel parser) {}
}
