/*
 * Scala function that PlayHttpGateway.execute uses to turn the WS response of a POST call into an
 * ApiResponse; apply delegates to toResponse, which forwards to the gateway's shared instance.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.ApiResponse;

import play.api.libs.ws.WSResponse;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class PostResponseMapper extends AbstractFunction1<WSResponse, ApiResponse> implements Serializable {
    public final ApiResponse toResponse(final WSResponse response) {
        return PlayHttpGateway.instance.toResponse(response);
    }

    @Override
    public final ApiResponse apply(final WSResponse response) {
        return toResponse(response);
    }

    public static final long serialVersionUID = 0L;
}
