/*
 * Maps the ApiResponse of an executed request into an Or by running CommitUpdate inside
 * ConnectorUtilsImpl.attempt with the actor's logger. RequestHandler maps its executed future
 * through one UpdateStep per prepared request. CommitUpdate reads the request field and reaches
 * the device settings through getOwner.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class UpdateStep extends AbstractFunction1 implements Serializable {
    public UpdateStep(final RequestHandler handler, final RequestDefinition request) {
        if(handler == null)
            throw null;
        else {
            this.handler = handler;
            this.request = request;
        }
    }
    public RequestHandler getOwner() {
        return handler;
    }

    @Override
    public final Object apply(Object v1) {
        return applyUpdate((ApiResponse)v1);
    }

    /**
     * Whatever attempt returns, Good or Bad, becomes the future's success value. Only an exception
     * thrown out of this method makes the mapped future fail.
     */
    public final Or applyUpdate(ApiResponse response) {
        return ConnectorUtilsImpl.instance.attempt(new CommitUpdate(this, response),
                handler.getContext()
                        .getContext().logger());

    }

    private final RequestHandler handler;
    public final RequestDefinition request;
    public static final long serialVersionUID = 0L;
}
