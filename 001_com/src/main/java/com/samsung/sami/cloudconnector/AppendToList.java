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
    private final List definitions;

    public AppendToList(FoldUrlStep parent, List definitions) {
        this.definitions = definitions;
    }

    public final List append(RequestDefinition definition) {
        // Returns a new list with definition at the end and leaves definitions unchanged. Each
        // append copies the list, so n definitions cost O(n²) in total.
        return (List) definitions.$colon$plus(definition, List$.MODULE$.canBuildFrom());
    }

    @Override
    public final Object apply(Object o) {
        return append((RequestDefinition) o);
    }
}
