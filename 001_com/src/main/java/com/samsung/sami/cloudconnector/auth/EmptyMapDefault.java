/*
 * Supplies an empty immutable Scala map as a lazy default; SourceFactory.build uses it when the
 * authorization URL mapper option is None.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;

public final class EmptyMapDefault extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;

  public EmptyMapDefault(final SourceFactory factory) {
  }

  public final Map emptyMap() {
    return Predef$.MODULE$.Map().empty();
  }

  @Override
  public final Object apply() {
    return emptyMap();
  }
}
