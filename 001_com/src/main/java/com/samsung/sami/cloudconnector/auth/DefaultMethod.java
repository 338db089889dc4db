/*
 * Zero-argument function that supplies HttpMethod2.Get as a default value. Both defaultMethod and
 * apply return that same constant, and the constructor ignores its CfgReadsBuilder argument.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.HttpMethod2;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DefaultMethod extends AbstractFunction0 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final HttpMethod2 defaultMethod () {
    return HttpMethod2.Get;
  }

  @Override
  public final Object apply () {
    return defaultMethod();
  }

  public DefaultMethod (CfgReadsBuilder builder) {}
}
