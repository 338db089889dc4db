/*
 * Applies the same entry check as TuplePredicate, but to the access token URL mapper. The Object
 * overload casts to Tuple2, so an element that isn't a tuple throws ClassCastException, and it
 * boxes the boolean result.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class TuplePredicateSecond extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public TuplePredicateSecond(final SourceFactory factory) {
  }

  public final boolean apply(final Tuple2 entry) {
    return ConfigFormats.instance.isNonBlank(entry);
  }

  @Override
  public final Object apply(final Object entry) {
    return BoxesRunTime.boxToBoolean(apply((Tuple2) entry));
  }
}
