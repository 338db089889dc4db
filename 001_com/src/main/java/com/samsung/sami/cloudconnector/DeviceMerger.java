/*
 * Reduces two entries that share a selector into one for GroupReducer, concatenating their added
 * lists and their removed lists through the actor's concatLists.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceEntry;

import java.util.List;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class DeviceMerger
    extends AbstractFunction2
    implements Serializable {

  private final GroupReducer owner;

  public final DeviceEntry mergeDevices(DeviceEntry lhs,
                                        DeviceEntry rhs) {
    // Three getOwner steps climb through CallbackProcessor and RequestResolver to the actor.
    List added
        = owner.getOwner().getOwner().getOwner().concatLists(lhs.getAdded(), rhs.getAdded());
    List removed
        = owner.getOwner().getOwner().getOwner().concatLists(lhs.getRemoved(), rhs.getRemoved());
    // Only the left entry's source survives; the right entry contributes just its added and
    // removed lists.
    return lhs.copyWith(lhs.getSource(), added, removed);
  }

  @Override
  public final Object apply(Object lhs, Object rhs) {
    return mergeDevices((DeviceEntry) lhs, (DeviceEntry) rhs);
  }

  public DeviceMerger(GroupReducer owner) {
    if (owner == null)
      throw null;

    this.owner = owner;
  }

  public static final long serialVersionUID = 0L;
}
