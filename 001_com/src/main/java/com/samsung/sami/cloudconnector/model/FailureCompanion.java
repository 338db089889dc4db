/*
 * Singleton factory and extractor for Failure2, also a two-argument function; the static block's
 * constructor call stores the instance and readResolve returns it after deserialization.
 */
package com.samsung.sami.cloudconnector.model;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class FailureCompanion extends AbstractFunction2 implements Serializable {
    public static FailureCompanion instance;

    static {
        new FailureCompanion();
    }

    public final String toString() {
        return "Failure";
    }

    public Failure2 create(String message, Option cause) {
        return new Failure2(message, cause);
    }

    public Option extract(Failure2 failure) {
        // None for null, otherwise Some of message and cause.
        return failure == null ? None$.MODULE$ : new Some(new Tuple2(failure.getMessage(), failure.getCause()));
    }

    public Option noCause() {
        return None$.MODULE$;
    }

    public Option noCauseValue() {
        return this.noCause();
    }

    private Object readResolve() {
        return instance;
    }

    @Override
    public Object apply(Object message, Object cause) {
        // Arguments of other types throw ClassCastException.
        return create((String)message, (Option)cause);
    }

    private FailureCompanion() {
        instance = this;
    }
}
