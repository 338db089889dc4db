package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.RequestDefinition;
import com.samsung.sami.cloudconnector.api_v1.RequestDef;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
  * Converter from external RequestDef to internal RequestDefinition for the case of
  * RequestDefs that are part of some action request
*/
final public class ActionRequestDefConverter extends AbstractFunction1<RequestDef, RequestDefinition> implements Serializable {
    final public static long serialVersionUID = 0L;

    /**
     * Used for an action request's requestsOfData; the conversion matches
     * NotificationRequestDefConverter.
     */
    public final RequestDefinition convert(RequestDef request) {
        return ApiMapper.INSTANCE.toInternalRequestDef(request);
    }

    @Override
    public final RequestDefinition apply(RequestDef request) {
        return this.convert(request);
    }
}
