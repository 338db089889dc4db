/*
 * Factory for SetupCcd that also serves as a one-argument Scala function; the static initializer
 * creates the instance, whose constructor publishes itself through the static instance field.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public class SetupCcdCompanion extends AbstractFunction1 implements Serializable {

    public static SetupCcdCompanion instance;

    static {
        new SetupCcdCompanion();
    }

    public final String toString() {
        return "SetupCcd";
    }

    public SetupCcd create(CloudConnectorDef ccd) {
        return new SetupCcd(ccd);
    }

    /**
     * Null gives None; otherwise Some of the wrapped settings, which may itself be null.
     */
    public Option unapply(SetupCcd setupCcd) {
        return (Option) (setupCcd == null ? None$.MODULE$ : new Some(setupCcd.getSettings()));
    }

    private Object getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object ccd) {
        return create((CloudConnectorDef) ccd);
    }

    public SetupCcdCompanion() {
        instance = this;
    }
}
