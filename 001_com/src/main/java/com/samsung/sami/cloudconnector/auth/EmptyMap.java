/*
 * Zero-argument function that returns an empty immutable Scala Map, usable as a default value. The
 * CfgReadsBuilder passed to the constructor is ignored.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;

public final class EmptyMap extends AbstractFunction0 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Map emptyMap () {
    return Predef$.MODULE$.Map().empty();
  }

  @Override
  public final Object apply () {
    return emptyMap();
  }

  public EmptyMap (CfgReadsBuilder builder) {}
}
