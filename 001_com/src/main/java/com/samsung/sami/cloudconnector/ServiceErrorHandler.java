/*
 * Reports a Throwable to the actor's cloud client under the name of a CloudConnectorDef, as a
 * Scala partial function defined for every non-null Throwable. applyOrElse sends the error through
 * handleError, which reports it and returns Unit, while a null argument goes to the fallback.
 * Unlike ErrorHandler and ChainErrorHandler, it holds the actor and connector directly rather than
 * reaching them through an owning handler.
 */
package com.samsung.sami.cloudconnector;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxedUnit;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;

public final class ServiceErrorHandler extends AbstractPartialFunction implements Serializable {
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
            this.actor.cloudConfig.reportError(error, this.connector.getName());
            result = BoxedUnit.UNIT;
        }
        else
            result = fallback.apply(error);

        return result;
    }

    /**
     * A null actor raises NullPointerException at construction. A null connector is stored and
     * only fails when an error is reported.
     */
    public ServiceErrorHandler( CloudConnectorActor actor, final CloudConnectorDef connector) {
        if(actor == null)
            throw null;
        else {
            this.actor = actor;
            this.connector = connector;
        }
    }

    private final CloudConnectorActor actor;
    private final CloudConnectorDef connector;
    public static final long serialVersionUID = 0L;

}
