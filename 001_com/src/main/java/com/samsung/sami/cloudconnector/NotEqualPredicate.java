/*
 * Filter test for FilterAndFetchFunction that keeps each found item that is not equal to the
 * parent item held by its outer function.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class NotEqualPredicate extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final boolean isDifferent (final DeviceInfo2 other) {
      // Compares with the found item's equals, and nulls directly: a null item against a null
      // parent is dropped, while a null item against a non-null parent is kept.
      return !(other == null
              ?     outer.item == null
              : other.equals(outer.item));
  }

  @Override
  public final Object apply(final Object other) {
      return BoxesRunTime.boxToBoolean(isDifferent((DeviceInfo2) other));
  }

  final private FilterAndFetchFunction outer;

  public NotEqualPredicate (final FilterAndFetchFunction outer) {
    if (outer == null) {
      throw null;
    } else {
      this.outer = outer;
    }
  }
}
