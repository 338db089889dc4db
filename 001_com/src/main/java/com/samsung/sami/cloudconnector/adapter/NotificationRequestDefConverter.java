/*
 * Serializable Scala Function1 around ApiMapper.toInternalRequestDef, used by
 * toInternalNotification to convert the data requests of each notification.
 */
package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.RequestDefinition;
import com.samsung.sami.cloudconnector.api_v1.RequestDef;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
  * Converter from external RequestDef to internal RequestDefinition
*/
final public class NotificationRequestDefConverter extends AbstractFunction1<RequestDef, RequestDefinition> implements Serializable {
    final public static long serialVersionUID = 0L;

    /**
     * Same conversion as ActionRequestDefConverter; only the calling site differs.
     */
    public final RequestDefinition convert(RequestDef request) {
        return ApiMapper.INSTANCE.toInternalRequestDef(request);
    }

    @Override
    public final RequestDefinition apply(RequestDef request) {
        return this.convert(request);
    }
}
