/*
 * Final map step for ItemFetchFunction: once the credentials-update future completes, it makes the
 * future's value the item copy this function was built with.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ReturnItemFunction extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final DeviceInfo2 item;

  public final DeviceInfo2 returnItem(final boolean updated) {
      return item;
  }

  @Override
  public final Object apply(final Object updated) {
      // The update future's value arrives boxed; unboxToBoolean turns it back into a boolean,
      // giving false for null.
      return returnItem(BoxesRunTime.unboxToBoolean(updated));
  }

  public ReturnItemFunction(final ItemFetchFunction itemFetchFunction, final DeviceInfo2 item) {
    this.item = item;
  }
}
