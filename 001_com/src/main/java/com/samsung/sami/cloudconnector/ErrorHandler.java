/*
 * Partial function attached as the failure callback of the future built in RequestHandler. For any
 * non-null Throwable it reports the error to the cloud client, together with the device name from
 * the handler's DeviceNotFoundHandler context, and returns Unit. A null argument is outside its
 * domain and goes to the fallback when applyOrElse is called directly.
 */
package com.samsung.sami.cloudconnector;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxedUnit;

public final class ErrorHandler extends AbstractPartialFunction implements Serializable {
    public ErrorHandler(final RequestHandler handler) {
        if(handler == null)
            throw null;
        else
            this.handler = handler;
    }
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
        // The cloud client is reached through two getContext calls: from RequestHandler to its
        // DeviceNotFoundHandler, then from there to the object holding cloudConfig.
        if(error != null){
            this.handler
                    .getContext()
                    .getContext().cloudConfig.reportError(error, handler.getContext().device.getName());
            result = BoxedUnit.UNIT;
        }
        else
            result = fallback.apply(error);

        return result;
    }

    private final RequestHandler handler;
    public static final long serialVersionUID = 0L;
}
