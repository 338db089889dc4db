/*
 * Scala Function1 that CodeAnalysisTask passes to foreach, logging each violation at info level
 * through the owning task's logger.
 */
package com.samsung.sami.cloudconnector.adapter;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

final public class ViolationLogger extends AbstractFunction1 implements Serializable {
    final public static long serialVersionUID = 0L;

    final private CodeAnalysisTask owner;

    public ViolationLogger(CodeAnalysisTask owner) {

        // A null owner is refused at once, since logViolation dereferences it.
        if (owner == null) {
            throw new NullPointerException();
        } else {
            this.owner = owner;
        }
    }

    final public void logViolation(Object violation) {
        // StringBuilder.append(Object) uses the violation's toString, and a null violation is
        // written as the text null.
        this.owner.logger.info(
              new StringBuilder().append("groovy code analyzer violation: ")
                        .append(violation)
                        .toString()
            );
    }

    final public Object apply(Object violation) {
        this.logViolation(violation);

        // foreach expects a Unit-returning function, so the boxed Unit is returned.
        return BoxedUnit.UNIT;
    }
}
