/*
 * A function that refreshes an account's token for a given request definition. It delegates to the
 * request builder from the authenticator's settings, passing the captured client and account and
 * the refreshToken operation.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Operation;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

public final class TokenRefreshFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final OAuthClient authenticator;
    private final ConnectorHandler client;
    private final DeviceInfo2 account;

    public final Or refresh(RequestDefinition request) {
        return authenticator.getSettings().getRequestBuilder().refreshToken(client, request, account, Operation.refreshToken);
    }

    @Override
    public Object apply(Object v1) {
        return this.refresh((RequestDefinition)v1);
    }

    public TokenRefreshFunction(OAuthClient authenticator, ConnectorHandler client, DeviceInfo2 account) {
        if(authenticator == null) {
            // throw null raises NullPointerException, so a null authenticator fails at
            // construction rather than later inside refresh.
            throw null;
        } else {
            this.authenticator = authenticator;
            this.client = client;
            this.account = account;
        }
    }
}
