/*
 * Runs both legs of OAuth 1 authorization for one cloud connector. lookupAsync fetches a request
 * token, stores its token and secret in the Play session and redirects the user to the provider.
 * On the callback, lookupWithRequestAsync reads oauth_verifier, rebuilds the request token from
 * the session with tokenFromSession, and lets AccessTokenFunction trade it for an access token.
 * Both methods return already-completed futures holding Good or Bad, so provider errors appear as
 * Bad values rather than failed futures. The consumer key and OAuth client are built once from the
 * connector's config, and the redirect URI is resolved lazily, once.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.FailureDefaults;

import oauth.signpost.exception.OAuthException;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.slf4j.Logger;

import play.api.libs.oauth.ConsumerKey;
import play.api.libs.oauth.OAuth;
import play.api.libs.oauth.RequestToken;
import play.api.libs.oauth.ServiceInfo;
import play.api.mvc.Request;
import play.api.mvc.RequestHeader;
import play.api.mvc.Results$;

import scala.MatchError;
import scala.Option;
import scala.Predef$;
import scala.Tuple2;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.util.Either;
import scala.util.Left;
import scala.util.Right;

public class OAuth1Flow implements CloudClient2 {
    private final CloudClient client;
    private final CloudConnectorDef connectorDef;
    private final CloudConnectorCfg serviceSettings;
    private final ConsumerKey consumerKey;
    private final OAuth oauthClient;

    /**
     * initialized is volatile and is written after redirectUri, so any thread that sees it true
     * also sees the resolved URI without taking the lock.
     */
    private volatile boolean initialized = false;
    private String redirectUri;
    private Logger logger;

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    /**
     * Checks the flag again under the lock, so ClientHelpers.resolveName runs at most once even
     * when several threads reach getName before initialization.
     */
    private String computeRedirectUri() {
        synchronized (this) {
            if (!initialized) {
                redirectUri = ClientHelpers.resolveName(this);
                initialized = true;
            }
            return redirectUri;
        }
    }

    @Override
    public String getName() {
        // Returns the redirect URI, not the connector's name; lookupAsync sends it to the provider
        // as the callback URL.
        return initialized ? redirectUri : computeRedirectUri();
    }

    @Override
    public CloudClient getStore() {
        return client;
    }

    @Override
    public CloudConnectorDef getSettings() {
        return connectorDef;
    }

    public CloudConnectorCfg getServiceSettings() {
        return serviceSettings;
    }

    public ConsumerKey getConsumerKey() {
        return consumerKey;
    }

    public OAuth getOauthClient() {
        return oauthClient;
    }

    @Override
    public Future lookupAsync(String externalId, ExecutionContext ec) {
        getLogger().debug("Start Oauth1 flow for cloud " + getSettings().getName() + "");
        getLogger().debug("start auth with Redirect URI " + getName());
        // Builds a new OAuth client from the same settings as oauthClient. getRequestTokenUrl().get() throws
        // if the requestTokenUrl option is empty.
        OAuth service = new OAuth(new ServiceInfo(
                (String) getServiceSettings().getRequestTokenUrl().get(),
                getServiceSettings().getAccessTokenUrl(),
                getServiceSettings().getAuthorizationUrl(),
                getConsumerKey()), getServiceSettings().getUse10a());
        Either<OAuthException, RequestToken> either = service.retrieveRequestToken(getName());
        Object result;
        if (either instanceof Right) {
            // withSession replaces the whole session, so the response carries only the token and
            // secret keys that tokenFromSession later reads.
            RequestToken requestToken = ((Right<OAuthException, RequestToken>) either).b();
            // keep the request token and its secret in the session for the callback
            result = new Good(Results$.MODULE$.Redirect(
                    service.redirectUrl(requestToken.token()), Results$.MODULE$.Redirect$default$2(), 
                    Results$.MODULE$.Redirect$default$3()).withSession(Predef$.MODULE$.wrapRefArray(
                    (Tuple2<String, String>[]) new Tuple2[]{
                            new Tuple2("token", requestToken.token()),
                            new Tuple2("secret", requestToken.secret())
                    })));
        } else {
            if (!(either instanceof Left)) {
                throw new MatchError(either);
            }
            OAuthException e = ((Left<OAuthException, RequestToken>) either).a();
            result = new Bad(new Failure2(e.getMessage(), FailureDefaults.INSTANCE.defaultValue()));
        }
        // The request token call has already finished on the caller's thread; the future only
        // wraps its outcome.
        return Future$.MODULE$.successful(result);
    }

    @Override
    public Future lookupWithRequestAsync(final String externalId, final Request request, ExecutionContext ec) {
        // The chain takes the oauth_verifier values, then their first element, then the session
        // token exchange. An absent parameter, an empty value list or missing session keys each
        // yield None, which falls back to MissingParamsFailureFunction's Bad. A callback with
        // ?oauth_verifier=v and both session keys ends in AccessTokenFunction's Good or Bad.
        return Future$.MODULE$.successful(request.queryString().get("oauth_verifier")
                .flatMap(new FirstValueFunction(this))
                .flatMap(new VerifierCallbackFunction(this, externalId, request))
                .getOrElse(new MissingParamsFailureFunction(this, request)));
    }

    public Option<RequestToken> tokenFromSession(RequestHeader requestHeader) {
        // Some only when the session holds both token and secret; if either key is missing the
        // result is None.
        return requestHeader.session().get("token").flatMap(new SecretLookupFunction(this, requestHeader));
    }

    public OAuth1Flow(CloudClient client, CloudConnectorDef connectorDef) {
        this.client = client;
        this.connectorDef = connectorDef;
        ClientHelpers.initLogger(this);
        this.serviceSettings = connectorDef.getConfig();
        // serviceSettings must be assigned before this point, because the consumer key and the
        // OAuth client read it through getServiceSettings, and the client also reads
        // getConsumerKey.
        this.consumerKey = new ConsumerKey(
                getServiceSettings().getClientId(),
                getServiceSettings().getClientSecret());
        // Reads getRequestTokenUrl().get(), so construction throws when the requestTokenUrl option is empty.
        this.oauthClient = new OAuth(new ServiceInfo((String) getServiceSettings().getRequestTokenUrl().get(),
                getServiceSettings().getAccessTokenUrl(),
                getServiceSettings().getAuthorizationUrl(),
                getConsumerKey()), getServiceSettings().getUse10a());
    }
}
