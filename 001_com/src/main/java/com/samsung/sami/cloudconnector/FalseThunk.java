/*
 * Zero-argument function that always yields false, with a specialized primitive path; the boxed
 * apply wraps evaluate's result.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.runtime.AbstractFunction0$mcZ$sp;
import scala.runtime.BoxesRunTime;

public final class FalseThunk
    extends AbstractFunction0$mcZ$sp
    implements Serializable {

  public final boolean evaluate() {
    // Both evaluate and apply route through apply$mcZ$sp, so changing that one method changes
    // both.
    return apply$mcZ$sp();
  }

  @Override
  public boolean apply$mcZ$sp() {
    return false;
  }

  @Override
  public final Object apply() {
    return BoxesRunTime.boxToBoolean(evaluate());
  }

  public FalseThunk(CloudConnectorActor actor) {
  }

  public static final long serialVersionUID = 0L;
}
