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

/**
 * Singleton companion for CloudConnectorCfg. As a Function14 it can be passed wherever a
 * 14-argument function is expected.
 */
public final class CloudConnectorCfgFactory extends AbstractFunction14 implements Serializable {
    /**
     * Assigned from the private constructor during static initialization, and only reachable after
     * this class has been initialized.
     */
    public static CloudConnectorCfgFactory INSTANCE;
    static {
        // The instance is not stored here; the constructor publishes itself into INSTANCE.
        new CloudConnectorCfgFactory();
    }

    private CloudConnectorCfgFactory () {
        INSTANCE = this;
    }

    // Default values of the optional parameters
    public Seq defaultAuthType () {
        return (Seq) Seq$.MODULE$.empty();
    }

    public Map defaultHeaders () {
        return Predef$.MODULE$.Map().empty();
    }

    public HttpMethod2 defaultMethod () {
        return HttpMethod2.Get;
    }

    /**
     * Default expected success status: 204.
     */
    public int defaultSuccessStatus () {
        return 204;
    }

    public Map fallbackHeaders () {
        return Predef$.MODULE$.Map().empty();
    }

    public Map fallbackParams () {
        return Predef$.MODULE$.Map().empty();
    }

    public Seq fallbackScopes () {
        return (Seq) Seq$.MODULE$.empty();
    }

    /**
     * Connections default to secure.
     */
    public boolean fallbackSecure () {
        return true;
    }

    /**
     * The default is no token at all, not an empty one.
     */
    public Option fallbackToken () {
        return None$.MODULE$;
    }

    /**
     * The default authentication type is OAuth2.
     */
    public AuthType2 fallbackAuthType () {
        return AuthType2.OAuth2;
    }

    public Seq defaultFilters () {
        return (Seq) Seq$.MODULE$.empty();
    }

    public Map defaultCookies () {
        return Predef$.MODULE$.Map().empty();
    }

    public HttpMethod2 defaultMethod2 () {
        return HttpMethod2.Get;
    }

    public int defaultSuccessStatus2 () {
        return 204;
    }

    public Map defaultParams () {
        return Predef$.MODULE$.Map().empty();
    }

    public Map defaultHeaders2 () {
        return Predef$.MODULE$.Map().empty();
    }

    public Seq defaultScopes () {
        return (Seq) Seq$.MODULE$.empty();
    }

    public boolean defaultSecure () {
        return true;
    }

    public Option defaultToken () {
        return None$.MODULE$;
    }

    public AuthType2 defaultAuthType2 () {
        return AuthType2.OAuth2;
    }

    @Override
    public final String toString () {
        return "CloudConnectorCfg";
    }

    /**
     * Typed factory method. It does no validation and returns a new instance on every call.
     */
    public CloudConnectorCfg apply (
            final String host, final String clientId, final String clientSecret, final String redirectUri,
            final AuthType2 authType, final Option token,
            final boolean secure, final Seq scopes,
            final Map headers, final Map params,
            final int successStatus, final HttpMethod2 method,
            final Map cookies, final Seq filters) {
        return new CloudConnectorCfg(
                host, clientId, clientSecret, redirectUri,
                authType, token,
                secure, scopes,
                headers, params,
                successStatus, method,
                cookies, filters);
    }

    /**
     * Returns None only for a null configuration. Otherwise the tuple follows constructor order,
     * with secure and successStatus boxed.
     */
    public Option unapply (
            final CloudConnectorCfg cfg) {
        return cfg == null ? None$.MODULE$ : new Some(
                new Tuple14(cfg.getHost(), cfg.getClientId(), cfg.getClientSecret(), cfg.getRedirectUri(),
                        cfg.getAuthType(), cfg.getToken(),
                        BoxesRunTime.boxToBoolean(cfg.getSecure()), cfg.getScopes(),
                        cfg.getHeaders(), cfg.getParams(),
                        BoxesRunTime.boxToInteger(cfg.getSuccessStatus()), cfg.getMethod(),
                        cfg.getCookies(), cfg.getFilters()));
    }

    private Object getInstance () {
        return INSTANCE;
    }

    /**
     * Untyped Function14 entry point. Each argument is cast to its field type, so a wrong type
     * throws ClassCastException. A null for secure or successStatus unboxes to false or 0.
     */
    public Object apply (
            final Object host, final Object clientId, final Object clientSecret, final Object redirectUri,
            final Object authType, final Object token,
            final Object secure, final Object scopes,
            final Object headers, final Object params,
            final Object successStatus, final Object method,
            final Object cookies, final Object filters) {
        return apply(
                (String) host, (String) clientId, (String) clientSecret, (String) redirectUri,
                (AuthType2) authType, (Option) token,
                BoxesRunTime.unboxToBoolean(secure), (Seq) scopes,
                (Map) headers, (Map) params,
                BoxesRunTime.unboxToInt(successStatus), (HttpMethod2) method,
                (Map) cookies, (Seq) filters);
    }
}
