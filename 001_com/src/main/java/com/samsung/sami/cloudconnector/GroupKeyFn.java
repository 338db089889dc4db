/*
 * Key function for CallbackProcessor's groupBy: entries are grouped by their selector, so entries
 * with equal selectors are merged later.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceEntry;
import com.samsung.sami.cloudconnector.model.DeviceSelector2;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class GroupKeyFn
    extends AbstractFunction1
    implements Serializable {

  public final DeviceSelector2 groupKeyOf(DeviceEntry entry) {
    // Grouping relies on the selector's equals and hashCode.
    return entry.getSelector();
  }

  @Override
  public final Object apply(Object entry) {
    return groupKeyOf((DeviceEntry) entry);
  }

  public GroupKeyFn(CallbackProcessor processor) {
  }

  public static final long serialVersionUID = 0L;
}
