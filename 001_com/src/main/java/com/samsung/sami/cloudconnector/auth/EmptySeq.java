/*
 * Zero-argument function that returns an empty Scala Seq, usable as a default value. The
 * constructor's CfgReadsBuilder is ignored.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.runtime.AbstractFunction0;

public final class EmptySeq extends AbstractFunction0 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Seq emptySeq () {
    // The cast is needed because Seq$.empty is typed generically when called from Java.
    return (Seq) Seq$.MODULE$.empty();
  }

  @Override
  public final Object apply () {
    return emptySeq();
  }

  public EmptySeq (CfgReadsBuilder builder) {}
}
