/*
 * Boxed boolean function that ANDs its input with a flag fixed when it is built; ConditionalFetch
 * maps a subscription check through it, so a false flag always gives false.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class AndWithFlag extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final boolean flag;

    /**
     * The ConditionalFetch argument is ignored; only flag is kept.
     */
    public AndWithFlag(ConditionalFetch ctf, boolean flag) {
        this.flag = flag;
    }

    public final boolean and(boolean other) {
        return flag && other;
    }

    @Override
    public final Object apply(Object o) {
        return BoxesRunTime.boxToBoolean(and(BoxesRunTime.unboxToBoolean(o)));
    }
}
