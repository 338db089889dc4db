/*
 * A predicate over map entries. SourceFactory.build uses it to drop authorization URL mapper
 * entries that ConfigFormats.instance.isNonBlank rejects, and the boxed overload lets Scala's
 * filter call it as a Function1.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class TuplePredicate extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public TuplePredicate(final SourceFactory factory) {
  }

  public final boolean apply(final Tuple2 entry) {
    return ConfigFormats.instance.isNonBlank(entry);
  }

  @Override
  public final Object apply(final Object entry) {
    return BoxesRunTime.boxToBoolean(apply((Tuple2) entry));
  }
}
