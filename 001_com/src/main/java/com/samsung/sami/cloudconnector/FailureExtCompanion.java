/*
 * Singleton companion for FailureExt. It is a three-argument function that builds instances, and
 * it backs FailureExt's static forwarders with an extractor and None helpers.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.Failure2;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class FailureExtCompanion extends AbstractFunction3 implements Serializable {
    /**
     * Assigned by the private constructor while the static initializer runs. Every FailureExt
     * static method dereferences it.
     */
    public static FailureExtCompanion instance;

    @Override
    public final String toString() {
        return "FailureExt";
    }

    public FailureExt create(Failure2 failure, String cloudId, Option<String> did) {
        return new FailureExt(failure, cloudId, did);
    }

    public Option noneDid() {
        return None$.MODULE$;
    }

    public Option noneMessage() {
        return None$.MODULE$;
    }

    /**
     * A null value yields None. Otherwise it yields Some of (failure, cloudId, did).
     */
    public Option unapply(FailureExt value) {
        if (value == null) {
            return None$.MODULE$;
        }
        return new Some(new Tuple3(value.getFailure(), value.getCloudId(), value.getDid()));
    }

    /**
     * Returns the existing singleton, so deserializing the companion does not create a second
     * instance.
     */
    private final Object readResolve() {
        return instance;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // The untyped arguments are cast to failure, cloud id and did. A wrong type throws
        // ClassCastException.
        return create((Failure2) obj, (String) obj2, (Option) obj3);
    }

    private FailureExtCompanion() {
        instance = this;
    }

    static {
        // Creates the only instance, which stores itself in instance.
        new FailureExtCompanion();
    }
}
