/*
 * Turns OAuth signature data into an OAuthCalculator by delegating to
 * PlayHttpGateway.toOAuthCalculator. It is wrapped as a Function1 so it can be mapped over a
 * container of signature data, and its output type is what WSRequestSigner accepts.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.oauth.OAuthCalculator;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.OAuthSignatureData;

public final class OAuthCalculatorFactory extends AbstractFunction1<OAuthSignatureData, OAuthCalculator> implements Serializable {
    public final OAuthCalculator createOAuthCalculator(OAuthSignatureData sigData) {
        return PlayHttpGateway.instance.toOAuthCalculator(sigData);
    }

    @Override
    public final OAuthCalculator apply(OAuthSignatureData sigData) {
        return createOAuthCalculator(sigData);
    }

    public static final long serialVersionUID = 0L;
}
