/*
 * One step of the definition fold: each definition is looked up against the thunk's request and
 * source, and the step stops at the first failure.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Good;
import org.scalactic.Or;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction2;

import com.samsung.sami.cloudconnector.model.RequestDefinition;

public final class FoldUrlStep extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final FoldUrlResults parent;

    public FoldUrlStep(FoldUrlResults parent) {
        this.parent = parent;
    }

    // looks up each definition while the accumulated result is still good
    public final Or step(Or acc, RequestDefinition definition) {
        Or result;
        if (acc instanceof Good) {
            List definitions = (List) ((Good) acc).g();
            // The lookup uses the service validator, the definition, the device and the operation;
            // a Good result is appended to the end of the list built so far.
            result = parent.urlsThunk().owner().getConfig().getLookup().lookup(parent.urlsThunk().owner().getValidator(), definition, parent.urlsThunk().request, parent.urlsThunk().source).map(new AppendToList(this, definitions));
        } else {
            // Once a step is Bad, every later definition is skipped. For example, with [d1, d2,
            // d3] and a failing d2, d3 is never looked up and the result is d2's Bad.
            result = acc;
        }
        return result;
    }

    @Override
    public final Object apply(Object o1, Object o2) {
        return step((Or) o1, (RequestDefinition) o2);
    }
}
