/*
 * Builds the OAuth 2.0 authorization-code requests a connector needs and reads the values that
 * come back. The authorization, token and refresh requests each start as a Scala map of standard
 * parameters. Client id, secret, scopes, URLs and the token HTTP method come from the connector
 * settings. Each request ends as a copy of a RequestDefinition built from the companion defaults.
 * The grant code is read from the callback's query parameters. A status-200 token response is
 * parsed as JSON and handed to a TokenResponseParser, and field lookups in bodies go through
 * configured renames, falling back to the name given.
 */
package com.samsung.sami.cloudconnector;

import com.fasterxml.jackson.databind.JsonNode;
import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.CloudConfig;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.Failure;
import com.samsung.sami.cloudconnector.model.FailureCompanion;
import com.samsung.sami.cloudconnector.model.HttpMethod;
import com.samsung.sami.cloudconnector.model.RequestDefinition;
import com.samsung.sami.cloudconnector.model.RequestDefinitionCompanion;

import java.net.HttpURLConnection;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Predef$ArrowAssoc$;
import scala.Some;
import scala.StringContext;
import scala.Tuple2;
import scala.collection.JavaConverters$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Map$;
import scala.collection.immutable.Nil$;
import scala.runtime.BoxesRunTime;

public class AuthClient {
    
    /**
     * Connector definition whose config supplies every URL, credential, scope list and name
     * mapping used here; getConfig() is called again on each use rather than kept.
     */
    private final CloudConnectorDef settings;
    /**
     * Named after the runtime class, so a subclass logs under its own name.
     */
    private final Logger logger;

    public AuthClient(CloudConnectorDef settings) {
        this.settings = settings;
        logger = LoggerFactory.getLogger(this.getClass());
    }

    public CloudConnectorDef getSettings() {
        return settings;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Parses the raw body as JSON through the shared utility; because Or.flatMap runs only on
     * Good, only a successful parse reaches the parser in handleTokenResponse.
     */
    private Or parseBody(ApiResponse response) {
        return ConnectorUtilsImpl.instance.parseJson(response.getBody(), getLogger());
    }

    /**
     * Puts the four standard parameters, plus scope when configured, into the query parameters of
     * a request to the configured authorization URL, leaving the HTTP method at the companion
     * default.
     */
    public RequestDefinition buildAuthorizationRequest(String state, String redirectUri, boolean showBasicAuth) {
        getLogger().debug("start auth with Redirect URI " + redirectUri);
        // Build the necessary request as a bag of request parameters
        Map requestParams = (Map) Predef$.MODULE$.Map().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("response_type"), "code"),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("client_id"), getSettings().getConfig().clientId()),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("state"), state),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("redirect_uri"), redirectUri)
        }));
        // Scopes are joined with single spaces, e.g. read and write become "read write"; with an
        // empty scope list no scope key is sent.
        if (getSettings().getConfig().scopes().nonEmpty()) {
            requestParams = requestParams.$plus(Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("scope"), getSettings().getConfig().scopes().mkString(" ")));
        }
        // Parameter keys may be renamed by the connector settings
        final Map mappedRequestParams = (Map) requestParams.map(new ParamKeyRemapper(this), Map$.MODULE$.canBuildFrom());

        // Create and return the RequestDefinition instance
        RequestDefinition reqDefinition = new RequestDefinition(getSettings().getConfig().authorizationUrl(), RequestDefinitionCompanion.instance.defaultMethod(),
                RequestDefinitionCompanion.instance.defaultQueryParams(), RequestDefinitionCompanion.instance.defaultHeaders(), RequestDefinitionCompanion.instance.defaultFormFields(), RequestDefinitionCompanion.instance.defaultContentType(),
                RequestDefinitionCompanion.instance.defaultBody(), RequestDefinitionCompanion.instance.defaultSignature());
        // The Scala map is exposed as a java.util.Map view because RequestDefinition takes Java
        // maps.
        java.util.Map requestParamsMap = (java.util.Map) JavaConverters$.MODULE$.mapAsJavaMapConverter(mappedRequestParams).asJava();
        // Only query parameters and content type are replaced; url, method, headers, form fields,
        // body and signature keep their constructor defaults.
        return reqDefinition.copy(reqDefinition._url(),
                reqDefinition._method(),
                requestParamsMap,
                reqDefinition._headers(),
                reqDefinition._formFields(),
                "application/x-www-form-urlencoded",
                reqDefinition._body(),
                reqDefinition._signature());
    }

    /**
     * Always false, so this client reports that it does not use HTTP basic authentication.
     */
    public boolean usesBasicAuth() {
        return false;
    }

    /**
     * A missing "code" key, or one mapped to null, yields Bad with a fixed message and no cause;
     * any non-null value is wrapped as the grant code without further checks.
     */
    public Or<AuthorizationGrantCode, Failure> extractAuthCode(RequestDefinition authReq) {
        String authCode = (String) authReq.getQueryParams().get("code");
        if (authCode == null) {
            return new Bad<>(new Failure(new StringContext(Predef$.MODULE$.wrapRefArray((Object[]) new String[]{"Can't recover authorization code from cloud response"})).s(Nil$.MODULE$), FailureCompanion.instance.noCause()));
        } else {
            return new Good<>(new AuthorizationGrantCode(authCode));
        }
    }

    /**
     * Builds the code-for-token exchange against the configured access-token URL; unlike the
     * authorization request, these keys are sent as written, with no remapping.
     */
    public RequestDefinition buildTokenRequest(String redirectUri, AuthorizationGrantCode authGrantCode) {
        // Build the necessary request as a bag of request parameters
        Map requestParams = (Map) Predef$.MODULE$.Map().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("grant_type"), "authorization_code"),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("code"), authGrantCode.getCode()),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("redirect_uri"), redirectUri),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("client_id"), getSettings().getConfig().clientId()),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("client_secret"), getSettings().getConfig().clientSecret())
        }));
        HttpMethod method = getSettings().getConfig().accessTokenMethod();
        // With POST the parameters are carried as form fields only, so the secret stays out of the
        // URL. Any other method sends them in the query only.
        Map formFields = HttpMethod.Post.equals(method) ? requestParams : Predef$.MODULE$.Map().empty();
        Map queryParams = HttpMethod.Post.equals(method) ? Predef$.MODULE$.Map().empty() : requestParams;

        // Create and return the RequestDefinition instance
        RequestDefinition reqDefinition = new RequestDefinition(getSettings().getConfig().accessTokenUrl(), RequestDefinitionCompanion.instance.defaultMethod(),
                RequestDefinitionCompanion.instance.defaultQueryParams(), RequestDefinitionCompanion.instance.defaultHeaders(), RequestDefinitionCompanion.instance.defaultFormFields(), RequestDefinitionCompanion.instance.defaultContentType(),
                RequestDefinitionCompanion.instance.defaultBody(), RequestDefinitionCompanion.instance.defaultSignature());
        // The configured method is also set on the request itself, e.g. with POST the query map is
        // empty and the form map holds all five entries.
        HttpMethod requestMethod = getSettings().getConfig().accessTokenMethod();
        java.util.Map queryParamsMap = (java.util.Map) JavaConverters$.MODULE$.mapAsJavaMapConverter(queryParams).asJava();
        java.util.Map formFieldsMap = (java.util.Map) JavaConverters$.MODULE$.mapAsJavaMapConverter(formFields).asJava();
        // Here the method and form fields are replaced too, alongside query parameters and content
        // type.
        return reqDefinition.copy(reqDefinition._url(),
                requestMethod,
                queryParamsMap,
                reqDefinition._headers(),
                formFieldsMap,
                "application/x-www-form-urlencoded",
                reqDefinition._body(),
                reqDefinition._signature());
    }

    /**
     * Status 200 is the only success path: the parsed body goes to a TokenResponseParser built
     * with the call id, expiry and device id. Every other status, including other 2xx codes,
     * becomes Bad.
     */
    public Or handleTokenResponse(ApiResponse response, String callId, long expiresInMillis, Option deviceId) {
        switch (response.getStatusCode()) {
            case HttpURLConnection.HTTP_OK:
                return parseBody(response).flatMap(new TokenResponseParser(this, callId, expiresInMillis, deviceId));
            default:
                // E.g. status 401 with body "denied" gives "Error code 401 - Error content :
                // denied"; the body is included as received.
                String msg = new StringContext(Predef$.MODULE$.wrapRefArray((Object[]) new String[]{"Error code ", " - Error content :  ", ""}))
                        .s(Predef$.MODULE$.genericWrapArray(new Object[]{BoxesRunTime.boxToInteger(response.getStatusCode()), response.getBody()}));
                return new Bad(new Failure(msg, FailureCompanion.instance.noCause()));
        }
    }

    public Option emptyExpiry() {
        return Option.empty();
    }

    /**
     * Takes the refresh token from the given config, while the URL, method and scopes still come
     * from the connector settings; the only Bad result is for a missing token.
     */
    public Or<RequestDefinition, Failure> buildRefreshRequest(CloudConfig config) {
        Option refreshToken = config.getRefreshToken();
        if (None$.MODULE$.equals(refreshToken)) {
            return new Bad<>(new Failure("Impossible to refresh the access token because no refresh token has been stored", FailureCompanion.instance.noCause()));
        }
        // An Option that is neither None nor Some, such as a null reference, ends in a MatchError
        // rather than a Failure.
        if (!(refreshToken instanceof Some)) {
            throw new MatchError(refreshToken);
        }
        Some someRefreshToken = (Some) refreshToken;
        String refreshTokenValue = (String) someRefreshToken.x();
        // Only grant_type, refresh_token and, when configured, scope are sent; no client
        // credentials and no key remapping are added here.
        Map requestParams = (Map) Predef$.MODULE$.Map().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("grant_type"), "refresh_token"),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("refresh_token"), refreshTokenValue)
        }));
        if (getSettings().getConfig().scopes().nonEmpty()) {
            requestParams = requestParams.$plus(Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("scope"), getSettings().getConfig().scopes().mkString(" ")));
        }
        HttpMethod method = getSettings().getConfig().accessTokenMethod();
        // Same POST rule as the token request: form fields for POST, query parameters otherwise.
        Map formFields = HttpMethod.Post.equals(method) ? requestParams : Predef$.MODULE$.Map().empty();
        Map queryParams = HttpMethod.Post.equals(method) ? Predef$.MODULE$.Map().empty() : requestParams;

        // Create and return the RequestDefinition instance
        RequestDefinition reqDefinition = new RequestDefinition(getSettings().getConfig().accessTokenUrl(), RequestDefinitionCompanion.instance.defaultMethod(),
                RequestDefinitionCompanion.instance.defaultQueryParams(), RequestDefinitionCompanion.instance.defaultHeaders(), RequestDefinitionCompanion.instance.defaultFormFields(), RequestDefinitionCompanion.instance.defaultContentType(),
        RequestDefinitionCompanion.instance.defaultBody(), RequestDefinitionCompanion.instance.defaultSignature());
        HttpMethod requestMethod = getSettings().getConfig().accessTokenMethod();
        java.util.Map queryParamsMap = (java.util.Map) JavaConverters$.MODULE$.mapAsJavaMapConverter(queryParams).asJava();
        java.util.Map formFieldsMap = (java.util.Map) JavaConverters$.MODULE$.mapAsJavaMapConverter(formFields).asJava();
        // Same copy pattern as buildTokenRequest; the result is wrapped in Good because the
        // missing-token case already returned.
        reqDefinition = reqDefinition.copy(reqDefinition._url(),
                requestMethod,
                queryParamsMap,
                reqDefinition._headers(),
                formFieldsMap,
                "application/x-www-form-urlencoded",
                reqDefinition._body(),
                reqDefinition._signature());
        return new Good<>(reqDefinition);
    }
    
    /**
     * Maps a standard response field name to the configured one; ValueThunk is evaluated only when
     * there is no mapping and returns the key itself. E.g. with access_token mapped to token,
     * "access_token" resolves to "token", while an unmapped "expires_in" stays as is.
     */
    private final String resolveKey(String key) {
        return (String) getSettings().getConfig().responseFieldNames().getOrElse(key, new ValueThunk(this, key));
    }

    /**
     * Callers pass the standard name and get the cloud-specific field; the Or is whatever
     * getRequiredField yields for the resolved name.
     */
    public final Or parseField(JsonNode body, String fieldName) {
        return ConnectorUtilsImpl.instance.getRequiredField(body, resolveKey(fieldName));
    }

    /**
     * Optional counterpart of parseField with the same name resolution.
     */
    public final Option findField(JsonNode body, String fieldName) {
        return ConnectorUtilsImpl.instance.findField(body, resolveKey(fieldName));
    }
}
