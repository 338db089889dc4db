/*
 * Second stage of request preparation. LookupRequest flatMaps its prepared RequestDefinition into
 * fetchRecord, which asks the device settings to prepare a fetch operation using the owning
 * RequestHandler's context action and DeviceInfo2. A Good value passes through IdentityMapper
 * unchanged, and a Bad from prepareOperation reaches RequestHandler as it is, since map leaves a
 * Bad untouched.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import com.samsung.sami.cloudconnector.model.Operation;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class FetchRecord extends AbstractFunction1 implements Serializable {
    @Override
    public final Object apply(Object v1) {
        return fetchRecord((RequestDefinition)v1);
    }

    public final Or fetchRecord(RequestDefinition request)  {
        return lookupRequest.getOwner().getContext().device.getSettings()
                .prepareOperation(lookupRequest.getOwner().getContext().action, request,
                        lookupRequest.getOwner().settings, Operation.fetch)
                .map(new IdentityMapper(this));

    }

    public FetchRecord( final LookupRequest lookupRequest) {
        if(lookupRequest == null)
            throw null;
        else {
            this.lookupRequest = lookupRequest;
        }
    }

    private final LookupRequest lookupRequest;
    public static final long serialVersionUID = 0L;
}
