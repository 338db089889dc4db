/*
 * Reports a failure from a chained request's future to the cloud client of the owning
 * ChainHandler's actor, tagged with the connector definition's name. As a Scala partial function
 * it is defined for any non-null Throwable. applyOrElse routes through handleError, which reports
 * the error and returns Unit, and passes only a null argument to the fallback.
 */
package com.samsung.sami.cloudconnector;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxedUnit;

public final class ChainErrorHandler extends AbstractPartialFunction implements Serializable {
    @Override
    public final Object applyOrElse(Object v1, Function1 v2) {
        return handleError((Throwable)v1, v2);
    }

    @Override
    public final boolean isDefinedAt(Object v1) {
        Throwable throwable = (Throwable)v1;

        return isHandled(throwable);
    }

    public final boolean isHandled(Throwable error)  {
        final boolean handled;
        if(error != null)
            handled = true;
        else
            handled = false;
        return handled;
    }

    public final Object handleError(Throwable error, Function1 fallback) {
        Object result;
        if(error != null){
            this.handler.getService().cloudConfig.reportError(error, this.handler.connectorDef.getName());
            result = BoxedUnit.UNIT;
        }
        else
            result = fallback.apply(error);
        return result;
    }

    /**
     * A null handler raises NullPointerException here. The handler supplies both the actor and the
     * connector name used in every report.
     */
    public ChainErrorHandler(final ChainHandler handler) {
        if(handler == null)
            throw null;
        else {
            this.handler = handler;
        }
    }

    private final ChainHandler handler;
    public static final long serialVersionUID = 0L;



}
