/*
 * Handles the oauth_verifier value of an OAuth 1 callback: it restores the request token from the
 * session and maps an AccessTokenFunction over it. The result is None when the session lacks the
 * token or the secret. AccessTokenFunction and ExternalIdQueryFunction read its flow, request and
 * oauthVerifier fields. OAuth1Flow fills oauthVerifier with the externalId argument of
 * lookupWithRequestAsync, while the verifier itself arrives through apply.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Failure2;

import org.scalactic.Or;

import play.api.mvc.Request;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class VerifierCallbackFunction extends AbstractFunction1<String, Option<Or<DeviceInfo2, Failure2>>> implements Serializable {
    public final Option<Or<DeviceInfo2, Failure2>> exchangeVerifier(String verifier) {
        return getFlow().tokenFromSession(request).map(new AccessTokenFunction(this, verifier));
    }

    @Override
    public final Option<Or<DeviceInfo2, Failure2>> apply(String verifier) {
        return exchangeVerifier(verifier);
    }
    private final OAuth1Flow flow;

    public OAuth1Flow getFlow() {
        return flow;
    }

    public final String oauthVerifier;
    /**
     * User http request.
     */
    public final Request request;
    public static final long serialVersionUID = 0L;
    public VerifierCallbackFunction(OAuth1Flow flow, String oauthVerifier, Request request) {
        if (flow == null) {
            throw new NullPointerException();
        } else {
            this.flow = flow;
        }
        this.oauthVerifier = oauthVerifier;
        this.request = request;
    }
}
