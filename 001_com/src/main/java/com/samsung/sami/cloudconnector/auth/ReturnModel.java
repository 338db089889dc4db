/*
 * Function that ignores its Unit input and returns the config captured at construction.
 * ValidateModel maps a successful unit-valued validation through it, so the Or carries the config
 * instead.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class ReturnModel extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;
  private final CloudConnectorCfg model;

  public final CloudConnectorCfg unwrap (BoxedUnit u) {
    return model;
  }

  @Override
  public final Object apply (Object o) {
    return unwrap((BoxedUnit) o);
  }

  public ReturnModel (ValidateModel validator, CloudConnectorCfg model) {
    this.model = model;
  }
}
