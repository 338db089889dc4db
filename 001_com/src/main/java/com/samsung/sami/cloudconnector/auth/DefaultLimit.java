/*
 * Zero-argument function that always yields the limit 200. apply boxes the primitive result for
 * generic callers, while apply$mcI$sp returns the unboxed int directly.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction0$mcI$sp;
import scala.runtime.BoxesRunTime;

public final class DefaultLimit extends AbstractFunction0$mcI$sp implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final int primitiveValue () {
    return apply$mcI$sp();
  }

  public int apply$mcI$sp () {
    return 200;
  }

  @Override
  public final Object apply () {
    return BoxesRunTime.boxToInteger(primitiveValue());
  }

  /**
   * The CfgReadsBuilder argument is ignored, so every instance gives the same value.
   */
  public DefaultLimit (CfgReadsBuilder builder) {}
}
