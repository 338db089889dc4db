/*
 * Gives ConfigFactory an empty immutable map when accessTokenUrlMapper is absent.
 * NonBlankParamFilter then runs over it and leaves it empty.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;

public final class EmptyParametersDefault extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    public final Map emptyMap() {
        return Predef$.MODULE$.Map().empty();
    }

    @Override
    public final Object apply() {
        return emptyMap();
    }

    public EmptyParametersDefault(ConfigFactory factory) {}
}
