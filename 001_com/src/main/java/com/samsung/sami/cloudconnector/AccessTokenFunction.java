/*
 * Exchanges an OAuth 1 request token and the callback's verifier for an access token, and turns
 * the outcome into a Good device record or a Bad failure. VerifierCallbackFunction creates one
 * instance per callback and maps it over the request token restored from the session. The flow,
 * the callback request and the parent's oauthVerifier field are all reached through that parent.
 * On success the access token's secret and token go into an OAuth1 CloudConfig, and an optional
 * external id is read from a callback query parameter.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConfig;
import com.samsung.sami.cloudconnector.model.DeviceInfo$;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.EmptyValues;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.FailureDefaults;

import oauth.signpost.exception.OAuthException;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;

import play.api.libs.oauth.RequestToken;

import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.util.Either;
import scala.util.Left;
import scala.util.Right;

public final class AccessTokenFunction extends AbstractFunction1<RequestToken, Or<DeviceInfo2, Failure2>> implements Serializable {
    public final Or<DeviceInfo2, Failure2> exchangeForAccessToken(RequestToken token) {
        Or<DeviceInfo2, Failure2> res;
        // Sends the stored request token and this instance's verifier to the access token URL
        // configured in the flow's OAuth client; a Left carries the OAuthException.
        Either<OAuthException, RequestToken> at = getParent().getFlow().getOauthClient().retrieveAccessToken(token, oauthVerifier);
        if (at instanceof Right) {
            Right<OAuthException, RequestToken> tk = (Right<OAuthException, RequestToken>) at;

            // If the mapper has an external_id entry, its value names a callback query parameter
            // whose value becomes the id. For example, external_id -> user_id with ?user_id=42
            // gives Some(42); a missing entry or a missing parameter gives None.
            Option<String> externalId = getParent().getFlow().getServiceSettings().getAccessTokenUrlMapper().get("external_id").flatMap(new ExternalIdQueryFunction(this));

            getParent().getFlow().getLogger().debug("Looking for parameter "
                    + getParent().getFlow().getServiceSettings().getAccessTokenUrlMapper().get("external_id")
                    + " in response " + getParent().request.queryString() + "");

            getParent().getFlow().getLogger().debug("All parameters has been retrieved for Oauth1 callback cloud "
                    + getParent().getFlow().getSettings().getName() + " and device " + getParent().oauthVerifier
                    + " (external id = " + externalId + ")");

            // The device field here is the parent's oauthVerifier, which OAuth1Flow fills with the
            // externalId argument of lookupWithRequestAsync, not with the verifier passed to this
            // instance.
            res = new Good(
                    new DeviceInfo2(
                            getParent().oauthVerifier,
                            externalId,
                            new CloudConfig(
                                    AuthType2.OAuth1,
                                    tk.b().secret(),
                                    tk.b().token(),
                                    None$.MODULE$,
                                    None$.MODULE$,
                                    EmptyValues.INSTANCE.emptyList(),
                                    None$.MODULE$
                            ),
                            getParent().getFlow().getSettings().getName(),
                            DeviceInfo$.MODULE$.noneCloudId()
                    )
            );
        } else if (at instanceof Left) {
            Left<OAuthException, RequestToken> fl = (Left<OAuthException, RequestToken>) at;
            // Only the exception message is kept in the failure.
            res = new Bad(new Failure2(fl.a().getMessage(), FailureDefaults.INSTANCE.defaultValue()));
        } else {
            // Either has only Left and Right, so this branch cannot run for a well-formed value.
            throw new MatchError(at);
        }
        return res;
    }

    private final VerifierCallbackFunction parent;

    public VerifierCallbackFunction getParent() {
        return parent;
    }

    @Override
    public final Or<DeviceInfo2, Failure2> apply(RequestToken token) {
        return exchangeForAccessToken(token);
    }
    private final String oauthVerifier;
    public static final long serialVersionUID = 0L;
    public AccessTokenFunction(VerifierCallbackFunction parent, String oauthVerifier) {
        if (parent == null) {
            throw new NullPointerException();
        } else {
            this.parent = parent;
        }
        this.oauthVerifier = oauthVerifier;
    }
}
