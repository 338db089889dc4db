/*
 * First stage of preparing a request. lookup asks the device settings to prepareRequest with the
 * context action, the given RequestDefinition and the owning RequestHandler's DeviceInfo2, then
 * flatMaps a Good result into FetchRecord for the fetch-operation step. RequestHandler runs it
 * inside ConnectorUtilsImpl.attempt and branches on the Good or Bad it gets back.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LookupRequest extends AbstractFunction0 implements Serializable {
    @Override
    public final Object apply() {
        return lookup();
    }

    public final Or lookup()  {
        return handler.getContext().device.getSettings()
                .prepareRequest(handler.getContext().action, request, handler.settings).flatMap(new FetchRecord(this));

    }

    public LookupRequest(final RequestHandler handler, RequestDefinition request) {
        if(handler == null)
            throw null;
        else
        {
            this.handler = handler;
            this.request = request;
        }
    }
    public RequestHandler getOwner() {
        return handler;
    }

    private final RequestHandler handler;
    private final RequestDefinition request;
    public static final long serialVersionUID = 0L;
}
