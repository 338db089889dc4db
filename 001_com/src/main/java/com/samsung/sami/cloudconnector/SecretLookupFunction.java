/*
 * Completes the request token lookup that OAuth1Flow.tokenFromSession begins. Given the session's
 * token, it reads the secret key from the same session and pairs the two through
 * RequestTokenFactory. A session without secret gives None. The flow argument is not stored.
 */
package com.samsung.sami.cloudconnector;

import play.api.libs.oauth.RequestToken;
import play.api.mvc.RequestHeader;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class SecretLookupFunction extends AbstractFunction1<String, Option<RequestToken>> implements Serializable {
    public final Option<RequestToken> lookupSecret(final String token) {
        return requestHeader.session().get("secret").map(new RequestTokenFactory(this, token));
    }

    @Override
    public final Option<RequestToken> apply(String token) {
        return lookupSecret(token);
    }
    private final RequestHeader requestHeader;
    public static final long serialVersionUID = 0L;
    public SecretLookupFunction(OAuth1Flow flow, RequestHeader requestHeader) {
        this.requestHeader = requestHeader;
    }
}
