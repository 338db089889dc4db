/*
 * Zero-argument function that always yields true. apply boxes the primitive for generic callers,
 * while apply$mcZ$sp returns the unboxed boolean; the builder argument is ignored.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction0$mcZ$sp;
import scala.runtime.BoxesRunTime;

public final class TrueDefault extends AbstractFunction0$mcZ$sp implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final boolean primitiveValue () {
    return apply$mcZ$sp();
  }

  public boolean apply$mcZ$sp () {
    return true;
  }

  @Override
  public final Object apply () {
    return BoxesRunTime.boxToBoolean(primitiveValue());
  }

  public TrueDefault (CfgReadsBuilder builder) {}
}
