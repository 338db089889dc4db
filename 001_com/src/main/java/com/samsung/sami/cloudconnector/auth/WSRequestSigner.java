/*
 * Signs the held WSRequest with an OAuthCalculator, as a Function1 that can be mapped over a
 * calculator.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.oauth.OAuthCalculator;
import play.api.libs.ws.WSRequest;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class WSRequestSigner extends AbstractFunction1<OAuthCalculator, WSRequest> implements Serializable {
    private final WSRequest request;

    public final WSRequest signRequest(OAuthCalculator calculator) {
        // The request returned by sign is passed back, so callers must use that result rather than
        // the held request.
        return this.request.sign(calculator);
    }

    @Override
    public final WSRequest apply(OAuthCalculator calculator) {
        return signRequest(calculator);
    }

    public WSRequestSigner(WSRequest request) {
        this.request = request;
    }

    public static final long serialVersionUID = 0L;
}
