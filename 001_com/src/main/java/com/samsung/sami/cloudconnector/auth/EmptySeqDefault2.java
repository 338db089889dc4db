/*
 * A zero-argument function that yields an empty Scala Seq; SourceFactory.build passes it to
 * getOrElse, so it runs only when scopes is None and produces an empty scope list.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.runtime.AbstractFunction0;

public final class EmptySeqDefault2 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;

  public EmptySeqDefault2(final SourceFactory factory) {
  }

  public final Seq emptySeq() {
    return (Seq) Seq$.MODULE$.empty();
  }

  @Override
  public final Object apply() {
    return emptySeq();
  }
}
