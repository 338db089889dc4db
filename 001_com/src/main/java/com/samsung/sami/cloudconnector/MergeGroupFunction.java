/*
 * Collapses one selector group of request records into a single record by reducing it pairwise
 * with MergeCommandsFunction.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ActionRequestRecord;

import scala.Serializable;
import scala.collection.mutable.Buffer;
import scala.runtime.AbstractFunction1;

public final class MergeGroupFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final ActionProcessor outer;

    public ActionProcessor getProcessor() {
        return this.outer;
    }

    public final ActionRequestRecord mergeAll(Buffer group) {
        // groupBy never produces empty groups, so reduce does not fail here; a single-record group
        // is returned unchanged without calling the merge.
        return (ActionRequestRecord)group.reduce(new MergeCommandsFunction(this));
    }

    @Override
    public final Object apply(Object group) {
        return mergeAll((Buffer)group);
    }

    public MergeGroupFunction(ActionProcessor outer) {
        if (outer == null) {
            throw null;
        }
        this.outer = outer;
    }
}
