/*
 * Supplies an already successful future holding unit each time it is applied, for callers that
 * need a Function0 producing a Future. The DelayedRetryRecover argument is not stored.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

public final class ReturnUnitFuture extends AbstractFunction0<Future<BoxedUnit>> implements Serializable {
    public final Future<BoxedUnit> unitFuture() {
        return Future$.MODULE$.successful(BoxedUnit.UNIT);
    }

    @Override
    public final Future<BoxedUnit> apply() {
        return unitFuture();
    }
    public static final long serialVersionUID = 0L;
    public ReturnUnitFuture(DelayedRetryRecover owner) { }
}
