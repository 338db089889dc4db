/*
 * Logs an HTTP response attempt, whether a success or a failure, at trace level, as a Scala
 * partial function that accepts every input.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Function1;
import scala.Predef$;
import scala.Serializable;
import scala.StringContext;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxedUnit;
import scala.util.Try;

public final class HttpResponseLogger extends AbstractPartialFunction implements Serializable {
    /**
     * Returning true for every value means callers never fall back to another handler.
     */
    public final boolean acceptAnyResponse(Try response) {
        return true;
    }

    public final BoxedUnit logResponse(Try response, Function1 function) {
        PlayHttpGateway.instance.getLogger().trace(
            new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"http.response: ", ""})).s(Predef$.MODULE$.genericWrapArray(new Object[]{response}))
        );

        return BoxedUnit.UNIT;
    }

    @Override
    public final boolean isDefinedAt(Object o) {
        return acceptAnyResponse((Try) o);
    }

    @Override
    public final Object applyOrElse(Object o, Function1 function) {
        // The fallback function is never called. The Try is logged with its toString after the
        // text "http.response: ", and Unit is returned.
        return logResponse((Try) o, function);
    }

    public static final long serialVersionUID = 0L;
}
