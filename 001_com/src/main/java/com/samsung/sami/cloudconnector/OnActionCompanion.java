/*
 * Singleton companion for OnAction. It serves as a two-argument construction function and as an
 * extractor.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.Action;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public class OnActionCompanion extends AbstractFunction2 implements Serializable {
    public static OnActionCompanion instance;

    static {
        // Creates the single instance, which stores itself in instance.
        new OnActionCompanion();
    }

    /**
     * Deserialization resolves to the existing singleton.
     */
    private Object readResolve() {
        return instance;
    }

    public OnActionCompanion() {
        instance = this;
    }

    @Override
    public final String toString() {
        return "OnAction";
    }

    public OnAction create(String name, Action action) {
        return new OnAction(name, action);
    }

    /**
     * A null message gives None. Otherwise the result is Some of the tuple (name, action).
     */
    public Option unapply(OnAction value) {
        if (value == null) {
            return None$.MODULE$;
        }
        return new Some(new Tuple2(value.getName(), value.getAction()));
    }

    @Override
    public Object apply(Object name, Object action) {
        // Casts the untyped arguments. Wrong types throw ClassCastException.
        return create((String) name, (Action) action);
    }
}
