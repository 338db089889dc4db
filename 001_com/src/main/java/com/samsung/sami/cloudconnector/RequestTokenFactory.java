/*
 * Builds a RequestToken from the session token captured at construction and a secret given to
 * apply. SecretLookupFunction maps the session's secret through it. The parent argument is not
 * stored.
 */
package com.samsung.sami.cloudconnector;

import play.api.libs.oauth.RequestToken;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class RequestTokenFactory extends AbstractFunction1<String, RequestToken> implements Serializable {
    public final RequestToken makeRequestToken(String secret) {
        return new RequestToken(this.token, secret);
    }

    @Override
    public final RequestToken apply(String secret) {
        return makeRequestToken(secret);
    }
    private final String token;
    public static final long serialVersionUID = 0L;
    public RequestTokenFactory(SecretLookupFunction parent, String token) {
        this.token = token;
    }
}
