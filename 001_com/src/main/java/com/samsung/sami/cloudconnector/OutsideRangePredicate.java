/*
 * Tests whether a long lies outside the half-open range above lowerBound up to and including
 * upperBound, with a specialized primitive path and a boxed apply.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.runtime.AbstractFunction1$mcZJ$sp;
import scala.runtime.BoxesRunTime;

public final class OutsideRangePredicate
    extends AbstractFunction1$mcZJ$sp
    implements Serializable {

  private final long lowerBound;
  private final long upperBound;

  public final boolean apply(long value) {
    return apply$mcZJ$sp(value);
  }

  @Override
  public boolean apply$mcZJ$sp(long t) {
    // Example with lo 10 and hi 20: 10 and 25 are outside, while 11 and 20 are inside.
    return ( t <= lowerBound ) || ( t > upperBound );
  }

  @Override
  public final Object apply(Object value) {
    return BoxesRunTime.boxToBoolean(apply(BoxesRunTime.unboxToLong(value)));
  }

  public OutsideRangePredicate(CloudConnectorActor actor, long lo, long hi) {
    this.lowerBound = lo;
    this.upperBound = hi;
  }

  public static final long serialVersionUID = 0L;
}
