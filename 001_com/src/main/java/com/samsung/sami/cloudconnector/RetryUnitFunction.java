/*
 * Starts the next retry attempt once a unit value arrives. It calls FutureUtilsImpl.retry with the
 * owner's function and context and one fewer retry than the owner holds; for example, an owner
 * with retries 3 passes 2.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.concurrent.Future;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class RetryUnitFunction extends AbstractFunction1<BoxedUnit, Future> implements Serializable {
    public final Future retry(BoxedUnit u) {
        return FutureUtilsImpl.INSTANCE.retry(owner.retries - 1, owner.function, owner.context);
    }

    @Override
    public final Future apply(BoxedUnit u) {
        return retry(u);
    }
    private final DelayedRetryRecover owner;
    public static final long serialVersionUID = 0L;
    public RetryUnitFunction(DelayedRetryRecover owner) { 
        if (owner == null) throw new NullPointerException();
        this.owner = owner;
    }
}
