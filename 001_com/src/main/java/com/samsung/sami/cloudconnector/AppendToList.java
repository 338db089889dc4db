package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.RequestDefinition;

/**
 * The parent argument is not kept.
 */
public final class AppendToList extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final List grd;

    public AppendToList(FoldUrlStep parent, List grd) {
        this.grd = grd;
    }

    public final List append(RequestDefinition rd) {
        // Returns a new list with rd at the end and leaves grd unchanged. Each append copies the
        // list, so n definitions cost O(n²) in total.
        return (List) grd.$colon$plus(rd, List$.MODULE$.canBuildFrom());
    }

    @Override
    public final Object apply(Object o) {
        return append((RequestDefinition) o);
    }
}
