/*
 * Binary merge used in a reduce over request records that share a selector: the warnings and
 * errors of both records are joined with the actor's concatLists, while the outcome kept is the
 * first record's.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ActionRequestRecord;

import java.util.List;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class MergeCommandsFunction extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final MergeGroupFunction outer;

    public final ActionRequestRecord mergeCommands(ActionRequestRecord cmd1, ActionRequestRecord cmd2) {
        List warnings = this.outer.getProcessor().getContext().concatLists(cmd1.warnings(), cmd2.warnings());
        List errors = this.outer.getProcessor().getContext().concatLists(cmd1.errors(), cmd2.errors());
        // The rest comes from cmd1 through copy, so in a left reduce the group's first record
        // supplies the outcome.
        return cmd1.copy(cmd1.outcome(), warnings, errors);
    }

    @Override
    public final Object apply(Object cmd1, Object cmd2) {
        return mergeCommands((ActionRequestRecord)cmd1, (ActionRequestRecord)cmd2);
    }

    public MergeCommandsFunction(MergeGroupFunction outer) {
        if (outer == null) {
            throw null;
        }
        this.outer = outer;
    }
}
