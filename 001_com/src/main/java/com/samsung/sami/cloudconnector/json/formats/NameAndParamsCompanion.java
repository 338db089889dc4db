/*
 * Companion-style singleton for NameAndParams: as a two-argument function it creates instances,
 * and unapply splits them back into a (name, parameters) tuple for pattern matching.
 */
package com.samsung.sami.cloudconnector.json.formats;

import play.api.libs.json.JsValue;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public class NameAndParamsCompanion extends AbstractFunction2<String, JsValue, NameAndParams> implements Serializable {
    /**
     * Set by the constructor, which the static block runs at class initialization; any later
     * construction overwrites it.
     */
    public static NameAndParamsCompanion INSTANCE;

    static {
        new NameAndParamsCompanion();
    }

    @Override
    public final String toString() {
        return "NameAndParams";
    }

    public NameAndParams create(String name, JsValue parameters) {
        return new NameAndParams(name, parameters);
    }

    public Option<Tuple2<String, JsValue>> unapply(NameAndParams nameAndParams) {
        // A null argument gives None; any other instance gives Some of its two fields in
        // declaration order.
        return (nameAndParams != null ? new Some(new Tuple2(nameAndParams.getName(), nameAndParams.getParameters())) : None$.MODULE$);
    }

    @SuppressWarnings("unused")
    private Object readResolve() {
        // Deserialization returns the current INSTANCE instead of a new copy, so one companion
        // exists per loaded class.
        return NameAndParamsCompanion.INSTANCE;
    }

    @Override
    public NameAndParams apply(String name, JsValue parameters) {
        return create(name, parameters);
    }

    public NameAndParamsCompanion() {
        INSTANCE = this;
    }
}
