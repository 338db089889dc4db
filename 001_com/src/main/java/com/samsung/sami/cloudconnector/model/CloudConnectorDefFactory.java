/*
 * Companion for CloudConnectorDef. The static block creates one instance that stores itself in
 * INSTANCE, which CloudConnectorDef's static methods use to build instances and to split them into
 * a Tuple3 of name, config and settings, or None for null. As an AbstractFunction3, its untyped
 * apply casts each argument and calls the typed one.
 */
package com.samsung.sami.cloudconnector.model;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class CloudConnectorDefFactory extends AbstractFunction3 implements Serializable {
    public static CloudConnectorDefFactory INSTANCE;
    static {
        new CloudConnectorDefFactory();
    }

    private CloudConnectorDefFactory () {
        INSTANCE = this;
    }

    @Override
    public final String toString () {
        return "CloudConnectorDef";
    }

    public CloudConnectorDef apply (final String name, final CloudConnectorCfg config, final AbstractCloudHandler settings) {
        return new CloudConnectorDef(name, config, settings);
    }

    public Option unapply (
            final CloudConnectorDef connectorDef) {
        return connectorDef == null ? None$.MODULE$ :
                new Some(new Tuple3(connectorDef.getName(), connectorDef.getConfig(), connectorDef.getSettings()));
    }

    private Object getInstance () {
        return INSTANCE;
    }

    public Object apply (final Object name, final Object config, final Object settings) {
        // A wrong argument type throws ClassCastException; nulls pass the casts.
        return apply((String) name, (CloudConnectorCfg) config, (AbstractCloudHandler) settings);
    }
}
