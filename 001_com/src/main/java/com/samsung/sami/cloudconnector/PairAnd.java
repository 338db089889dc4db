/*
 * Combines a pair of booleans into their AND; it is used where two boolean futures have been
 * zipped.
 */
package com.samsung.sami.cloudconnector;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class PairAnd extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * The parent argument is not stored.
     */
    public PairAnd(SubscriptionService parent) {}

    /**
     * Both slots are read as unboxed booleans, so (true, false) gives false. A null pair throws
     * MatchError.
     */
    public final boolean and(Tuple2 pair) {
        if (pair != null) {
            boolean firstElement = pair._1$mcZ$sp();
            boolean secondElement = pair._2$mcZ$sp();
            return firstElement && secondElement;
        }
        throw new MatchError(pair);
    }

    @Override
    public final Object apply(Object o) {
        return BoxesRunTime.boxToBoolean(and((Tuple2) o));
    }
}
