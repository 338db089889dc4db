/*
 * Contract for a cloud client that exposes its store, settings, name and a settable logger, plus
 * two lookups by id that return Scala futures run on an execution context the caller supplies; the
 * second lookup also receives the incoming Play request.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;

import org.slf4j.Logger;

import play.api.mvc.Request;

import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;

public interface CloudClient2
{
    void setLogger(final Logger logr);
    public Logger getLogger();
    public CloudClient getStore();
    public String getName();
    public CloudConnectorDef getSettings();

    public Future lookupAsync (final String id, final ExecutionContext ec);

    public Future lookupWithRequestAsync (final String id, final Request request, final ExecutionContext ec);
}
