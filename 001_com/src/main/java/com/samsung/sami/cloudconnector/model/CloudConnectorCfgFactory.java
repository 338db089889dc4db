/*
 * Serves as the companion for CloudConnectorCfg. It builds instances, turns them back into a
 * Tuple14 for pattern matching, and supplies the default values that CloudConnectorCfg's static
 * methods forward to. The static block creates one instance, and its private constructor stores
 * that instance in INSTANCE. Extending AbstractFunction14 lets the factory be passed where a
 * fourteen-argument function is expected, which also gives it the tupled and curried variants.
 * Defaults come in pairs with the same values: Get, 204, empty maps and seqs, true, None and
 * OAuth2.
 */
package com.samsung.sami.cloudconnector.model;

import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Some;
import scala.Tuple14;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction14;
import scala.runtime.BoxesRunTime;

public final class CloudConnectorCfgFactory extends AbstractFunction14 implements Serializable {
    /**
     * Assigned by the private constructor rather than an initialiser expression, so it is non-null
     * once the static block below has finished.
     */
    public static CloudConnectorCfgFactory INSTANCE;
    static {
        // The result of new is discarded; the constructor's assignment to INSTANCE is what keeps
        // the object.
        new CloudConnectorCfgFactory();
    }

    private CloudConnectorCfgFactory () {
        INSTANCE = this;
    }

    // Default values of the optional parameters
    public Seq defaultAuthType () {
        // Returns an empty Seq; the cast narrows the companion's generic empty result.
        return (Seq) Seq$.MODULE$.empty();
    }

    public Map defaultAuthorizationUrlMapper () {
        // An empty immutable Map, like every mapper and parameter default below.
        return Predef$.MODULE$.Map().empty();
    }

    public HttpMethod2 defaultMethod () {
        return HttpMethod2.Get;
    }

    public int defaultSuccessStatus () {
        // 204 is the default successStatus; defaultSuccessStatus2 returns the same number.
        return 204;
    }

    public Map fallbackAuthorizationUrlMapper () {
        return Predef$.MODULE$.Map().empty();
    }

    public Map fallbackAccessTokenUrlMapper () {
        return Predef$.MODULE$.Map().empty();
    }

    public Seq fallbackScopes () {
        return (Seq) Seq$.MODULE$.empty();
    }

    /**
     * use10a defaults to true.
     */
    public boolean fallbackUse10a () {
        return true;
    }

    /**
     * The default is no requestTokenUrl at all, not an empty one.
     */
    public Option fallbackRequestTokenUrl () {
        return None$.MODULE$;
    }

    public AuthType2 fallbackAuthType () {
        // OAuth2 is the default authType; defaultAuthType2 returns the same constant.
        return AuthType2.OAuth2;
    }

    public Seq defaultPolling () {
        return (Seq) Seq$.MODULE$.empty();
    }

    public Map defaultParameters () {
        return Predef$.MODULE$.Map().empty();
    }

    public HttpMethod2 defaultMethod2 () {
        return HttpMethod2.Get;
    }

    public int defaultSuccessStatus2 () {
        // Same 204 as defaultSuccessStatus.
        return 204;
    }

    public Map defaultAccessTokenUrlMapper () {
        return Predef$.MODULE$.Map().empty();
    }

    public Map defaultAuthorizationUrlMapper2 () {
        return Predef$.MODULE$.Map().empty();
    }

    public Seq defaultScopes () {
        return (Seq) Seq$.MODULE$.empty();
    }

    public boolean defaultUse10a () {
        return true;
    }

    public Option defaultRequestTokenUrl () {
        // None, matching fallbackRequestTokenUrl.
        return None$.MODULE$;
    }

    public AuthType2 defaultAuthType2 () {
        return AuthType2.OAuth2;
    }

    @Override
    public final String toString () {
        return "CloudConnectorCfg";
    }

    public CloudConnectorCfg apply (
            final String authorizationUrl, final String accessTokenUrl, final String clientId, final String clientSecret,
            final AuthType2 authType, final Option requestTokenUrl,
            final boolean use10a, final Seq scopes,
            final Map authorizationUrlMapper, final Map accessTokenUrlMapper,
            final int successStatus, final HttpMethod2 method,
            final Map parameters, final Seq polling) {
        // Arguments pass through unchanged and nothing substitutes defaults for nulls, so callers
        // must supply the default values themselves.
        return new CloudConnectorCfg(
                authorizationUrl, accessTokenUrl, clientId, clientSecret,
                authType, requestTokenUrl,
                use10a, scopes,
                authorizationUrlMapper, accessTokenUrlMapper,
                successStatus, method,
                parameters, polling);
    }

    /**
     * Returns None only for a null configuration. Otherwise the tuple follows constructor order,
     * with use10a and successStatus boxed.
     */
    public Option unapply (
            final CloudConnectorCfg cfg) {
        return cfg == null ? None$.MODULE$ : new Some(
                new Tuple14(cfg.getAuthorizationUrl(), cfg.getAccessTokenUrl(), cfg.getClientId(), cfg.getClientSecret(),
                        cfg.getAuthType(), cfg.getRequestTokenUrl(),
                        BoxesRunTime.boxToBoolean(cfg.getUse10a()), cfg.getScopes(),
                        cfg.getAuthorizationUrlMapper(), cfg.getAccessTokenUrlMapper(),
                        BoxesRunTime.boxToInteger(cfg.getSuccessStatus()), cfg.getMethod(),
                        cfg.getParameters(), cfg.getPolling()));
    }

    private Object getInstance () {
        return INSTANCE;
    }

    /**
     * Untyped Function14 entry point. Each argument is cast to its field type, so a wrong type
     * throws ClassCastException. A null for use10a or successStatus unboxes to false or 0.
     */
    public Object apply (
            final Object authorizationUrl, final Object accessTokenUrl, final Object clientId, final Object clientSecret,
            final Object authType, final Object requestTokenUrl,
            final Object use10a, final Object scopes,
            final Object authorizationUrlMapper, final Object accessTokenUrlMapper,
            final Object successStatus, final Object method,
            final Object parameters, final Object polling) {
        // Dispatches to the typed apply above, which is chosen because every argument is cast or
        // unboxed to that method's exact parameter types.
        return apply(
                (String) authorizationUrl, (String) accessTokenUrl, (String) clientId, (String) clientSecret,
                (AuthType2) authType, (Option) requestTokenUrl,
                BoxesRunTime.unboxToBoolean(use10a), (Seq) scopes,
                (Map) authorizationUrlMapper, (Map) accessTokenUrlMapper,
                BoxesRunTime.unboxToInt(successStatus), (HttpMethod2) method,
                (Map) parameters, (Seq) polling);
    }
}
