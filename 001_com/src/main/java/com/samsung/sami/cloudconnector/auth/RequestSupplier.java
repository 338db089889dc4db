/*
 * Holds one WSRequest and returns that same object on every call, so a ready request can stand in
 * wherever a Scala Function0 is expected.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.ws.WSRequest;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RequestSupplier extends AbstractFunction0<WSRequest> implements Serializable {
    private final WSRequest request;

    public final WSRequest getRequest() {
        return request;
    }

    @Override
    public final WSRequest apply() {
        return getRequest();
    }

    public RequestSupplier(WSRequest request) {
        this.request = request;
    }

    public static final long serialVersionUID = 0L;
}
