/*
 * Function that returns the CloudConnectorDef it receives unchanged. CompileScript maps over it,
 * so the success value keeps its type. The constructor argument is ignored.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class IdentityModel extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final CloudConnectorDef identity (CloudConnectorDef model) {
    return model;
  }

  @Override
  public final Object apply (Object o) {
    return identity((CloudConnectorDef) o);
  }

  public IdentityModel (CompileScript script) {}
}
