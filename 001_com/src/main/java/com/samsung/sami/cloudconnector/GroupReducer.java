/*
 * Collapses one selector group into a single DeviceEntry by folding left to right with
 * DeviceMerger.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceEntry;

import scala.Serializable;
import scala.collection.mutable.Buffer;
import scala.runtime.AbstractFunction1;

public final class GroupReducer
    extends AbstractFunction1
    implements Serializable {

  private final CallbackProcessor owner;

  public final DeviceEntry reduceGroup(Buffer group) {
    // groupBy never yields an empty group, so reduce always has at least one entry; a one-entry
    // group is returned unchanged.
    return (DeviceEntry) group.reduce(new DeviceMerger(this));
  }

  public CallbackProcessor getOwner() {
    return owner;
  }

  @Override
  public final Object apply(Object group) {
    return reduceGroup((Buffer) group);
  }

  public GroupReducer(CallbackProcessor owner) {
    if (owner == null)
      throw null;

    this.owner = owner;
  }

  public static final long serialVersionUID = 0L;
}
