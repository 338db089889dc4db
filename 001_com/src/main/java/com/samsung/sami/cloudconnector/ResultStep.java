/*
 * Maps the ApiResponse of a chained request into an Or by calling processResponse on the
 * ChainHandler's connector definition settings, with the ChainHandler's connector handler and the
 * request this step was created for. ChainHandler builds one per request and maps the executed
 * future through it. Unlike UpdateStep, it is not wrapped in ConnectorUtilsImpl.attempt.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

public final class ResultStep extends AbstractFunction1 implements Serializable {
    @Override
    public final Object apply(Object v1) {
        return resultStep((ApiResponse)v1);
    }

    public final Or resultStep(ApiResponse response)  {

        return handler.connectorDef
                .getSettings().processResponse(handler.connectorHandler,
                        request, response);
    }

    public ResultStep(final ChainHandler handler, final RequestDefinition request) {
        if(handler == null)
            throw null;
        else {
            this.handler = handler;
            this.request = request;
        }
    }

    private final ChainHandler handler;
    private final RequestDefinition request;
    public static final long serialVersionUID = 0L;

}
