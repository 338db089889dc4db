/*
 * Wraps ApiMapper.toInternalResponse as a serializable Scala Function1, which
 * toInternalNotificationResponse maps over the callback response container.
 */
package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.api_v1.Response;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
  * Converter from external Response to internal ApiResponse
*/
final public class ResponseConverter extends AbstractFunction1<Response, ApiResponse> implements Serializable {
    final public static long serialVersionUID = 0L;

    /**
     * Stateless; status, content type and content are copied by the mapper.
     */
    public final ApiResponse convert(Response response) {
        return ApiMapper.INSTANCE.toInternalResponse(response);
    }


    @Override
    public final ApiResponse apply(Response response) {
        return this.convert(response);
    }
}
