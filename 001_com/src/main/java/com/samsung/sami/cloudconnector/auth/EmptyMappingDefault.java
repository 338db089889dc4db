/*
 * Gives ConfigFactory an empty immutable map when the parameters key is absent. Unlike the two
 * mapper maps, this one is not filtered afterwards.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;

public final class EmptyMappingDefault extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    public final Map emptyMap() {
        return Predef$.MODULE$.Map().empty();
    }

    @Override
    public final Object apply() {
        return emptyMap();
    }

    public EmptyMappingDefault(ConfigFactory factory) {}
}
