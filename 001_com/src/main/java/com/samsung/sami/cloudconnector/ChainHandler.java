/*
 * Runs one request of a connector chain. The actor's cloud client executes the RequestDefinition,
 * ResultStep maps the response through the connector settings, and ChainErrorHandler reports any
 * failure, with both callbacks on the actor context's dispatcher. ResultStep and ChainErrorHandler
 * read the actor, connector definition and connector handler back from this object.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.concurrent.Future;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

public final class ChainHandler extends AbstractFunction1 implements Serializable {
    public ChainHandler(CloudConnectorActor service,
                        CloudConnectorDef connectorDef, ConnectorHandler connectorHandler) {
        if(service == null)
            throw null;
        else {
            this.service = service;
            this.connectorDef = connectorDef;
            this.connectorHandler = connectorHandler;
        }
    }
    @Override
    public final Object apply(Object v1) {
        handleChain((RequestDefinition)v1);
        return BoxedUnit.UNIT;
    }

    public final void handleChain(final RequestDefinition request)  {



        // The mapped future holds the Or from processResponse. Only a failure callback is
        // attached, so a successful Or is not passed on from here.
        final Future result = service.cloudConfig
                .execute(request).map(new ResultStep(this, request), service.context().dispatcher());

        result.onFailure( new ChainErrorHandler(this), service.context().dispatcher());
    }


    public CloudConnectorActor getService() {
        return service;
    }

    private final CloudConnectorActor service;
    public final CloudConnectorDef connectorDef;
    public final ConnectorHandler connectorHandler;
    public static final long serialVersionUID = 0L;

}
