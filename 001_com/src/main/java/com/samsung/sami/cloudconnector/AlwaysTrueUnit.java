/*
 * Function that turns a BoxedUnit into a boxed true without looking at it; NonFatalRecovery maps a
 * finished unsubscribe through it so the recovered result becomes true.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public final class AlwaysTrueUnit extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * The recovery argument is not stored.
     */
    public AlwaysTrueUnit(NonFatalRecovery recovery) {}

    public final boolean toTrue(BoxedUnit unit) {
        return true;
    }

    @Override
    public final Object apply(Object o) {
        return BoxesRunTime.boxToBoolean(toTrue((BoxedUnit) o));
    }
}
