package com.samsung.sami.cloudconnector.model;

import scala.Function1;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.Seq;
import scala.collection.immutable.Map;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;
import scala.runtime.Statics;

/**
 * Immutable connector configuration shaped as a Scala Product: 14 fields in a fixed order. That
 * order must match across the constructor, copy, apply, unapply, productElement, hashCode and
 * equals. A new field has to be added to all of them, or equality and hashing drift apart.
 */
public class CloudConnectorCfg implements Product, Serializable {
    private final String host;
    private final String clientId;
    private final String clientSecret;
    private final String redirectUri;
    private final AuthType2 authType;
    private final Option token;
    private final boolean secure;
    private final Seq scopes;
    private final Map headers;
    private final Map params;
    private final int successStatus;
    private final HttpMethod2 method;
    private final Map cookies;
    private final Seq filters;

    /**
     * These statics forward to the factory singleton. Reading CloudConnectorCfgFactory.INSTANCE
     * first initializes that class, and its static block sets INSTANCE before the call is made.
     */
    public static Seq defaultAuthType () {
        return CloudConnectorCfgFactory.INSTANCE.defaultAuthType();
    }

    public static Map defaultHeaders () {
        return CloudConnectorCfgFactory.INSTANCE.defaultHeaders();
    }

    public static HttpMethod2 defaultMethod () {
        return CloudConnectorCfgFactory.INSTANCE.defaultMethod();
    }

    public static int defaultSuccessStatus () {
        return CloudConnectorCfgFactory.INSTANCE.defaultSuccessStatus();
    }

    public static Map fallbackHeaders () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackHeaders();
    }

    public static Map fallbackParams () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackParams();
    }

    public static Seq fallbackScopes () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackScopes();
    }

    public static boolean fallbackSecure () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackSecure();
    }

    public static Option fallbackToken () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackToken();
    }

    public static AuthType2 fallbackAuthType () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackAuthType();
    }

    public static Seq defaultFilters () {
        return CloudConnectorCfgFactory.INSTANCE.defaultFilters();
    }

    public static Map defaultCookies () {
        return CloudConnectorCfgFactory.INSTANCE.defaultCookies();
    }

    public static HttpMethod2 defaultMethod2 () {
        return CloudConnectorCfgFactory.INSTANCE.defaultMethod2();
    }

    public static int defaultSuccessStatus2 () {
        return CloudConnectorCfgFactory.INSTANCE.defaultSuccessStatus2();
    }

    public static Map defaultParams () {
        return CloudConnectorCfgFactory.INSTANCE.defaultParams();
    }

    public static Map defaultHeaders2 () {
        return CloudConnectorCfgFactory.INSTANCE.defaultHeaders2();
    }

    public static Seq defaultScopes () {
        return CloudConnectorCfgFactory.INSTANCE.defaultScopes();
    }

    public static boolean defaultSecure () {
        return CloudConnectorCfgFactory.INSTANCE.defaultSecure();
    }

    public static Option defaultToken () {
        return CloudConnectorCfgFactory.INSTANCE.defaultToken();
    }

    public static AuthType2 defaultAuthType2 () {
        return CloudConnectorCfgFactory.INSTANCE.defaultAuthType2();
    }

    /**
     * Returns None for a null argument, otherwise Some of a 14-element tuple in constructor order.
     */
    public static Option unapply (
        final CloudConnectorCfg cfg) {
        return CloudConnectorCfgFactory.INSTANCE.unapply(cfg);
    }

    /**
     * Adds no defaults or validation: every argument is passed straight to the constructor, nulls
     * included.
     */
    public static CloudConnectorCfg apply (
        final String host, final String clientId, final String clientSecret, final String redirectUri,
        final AuthType2 authType, final Option token,
        final boolean secure, final Seq scopes,
        final Map headers, final Map params,
        final int successStatus, final HttpMethod2 method,
        final Map cookies, final Seq filters) {
        return CloudConnectorCfgFactory.INSTANCE.apply(
            host, clientId, clientSecret, redirectUri,
            authType, token,
            secure, scopes,
            headers, params,
            successStatus, method,
            cookies, filters);
    }

    /**
     * tupled and curried come from the factory's Function14 base, so they take the fields in
     * constructor order.
     */
    public static Function1 tupled () {
        return CloudConnectorCfgFactory.INSTANCE.tupled();
    }

    public static Function1 curried () {
        return CloudConnectorCfgFactory.INSTANCE.curried();
    }

    /**
     * Stores every argument by reference without checks. Collections, maps and options are shared
     * with the caller, not copied.
     */
    public CloudConnectorCfg (
        final String host, final String clientId, final String clientSecret, final String redirectUri,
        final AuthType2 authType, final Option token,
        final boolean secure, final Seq scopes,
        final Map headers, final Map params,
        final int successStatus, final HttpMethod2 method,
        final Map cookies, final Seq filters) {
        this.host = host;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUri = redirectUri;
        this.authType = authType;
        this.token = token;
        this.secure = secure;
        this.scopes = scopes;
        this.headers = headers;
        this.params = params;
        this.successStatus = successStatus;
        this.method = method;
        this.cookies = cookies;
        this.filters = filters;
        // Runs the Product trait initializer after every field has been assigned.
        Product$class.$init$(this);
    }

    public String getHost () {
        return host;
    }

    public String getClientId () {
        return clientId;
    }

    public String getClientSecret () {
        return clientSecret;
    }

    public String getRedirectUri () {
        return redirectUri;
    }

    public AuthType2 getAuthType () {
        return authType;
    }

    public Option getToken () {
        return token;
    }

    public boolean getSecure () {
        return secure;
    }

    public Seq getScopes () {
        return scopes;
    }

    public Map getHeaders () {
        return headers;
    }

    public Map getParams () {
        return params;
    }

    public int getSuccessStatus () {
        return successStatus;
    }

    public HttpMethod2 getMethod () {
        return method;
    }

    public Map getCookies () {
        return cookies;
    }

    public Seq getFilters () {
        return filters;
    }

    /**
     * Java has no default arguments, so every field must be passed even to change one. Unchanged
     * fields are shared with the new instance by reference.
     */
    public CloudConnectorCfg copy (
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
     * The read* methods are plain aliases of the matching get* methods.
     */
    public String readHost () {
        return getHost();
    }

    public String readClientId () {
        return getClientId();
    }

    public String readClientSecret () {
        return getClientSecret();
    }

    public String readRedirectUri () {
        return getRedirectUri();
    }

    public AuthType2 readAuthType () {
        return getAuthType();
    }

    public Option readToken () {
        return getToken();
    }

    public boolean readSecure () {
        return getSecure();
    }

    public Seq readScopes () {
        return getScopes();
    }

    public Map readHeaders () {
        return getHeaders();
    }

    public Map readParams () {
        return getParams();
    }

    public int readSuccessStatus () {
        return getSuccessStatus();
    }

    public HttpMethod2 readMethod () {
        return getMethod();
    }

    public Map readCookies () {
        return getCookies();
    }

    public Seq readFilters () {
        return getFilters();
    }

    public String productPrefix () {
        return "CloudConnectorCfg";
    }

    /**
     * Must equal the number of cases in productElement and the size passed to finalizeHash in
     * hashCode.
     */
    public int productArity () {
        return 14;
    }

    /**
     * Index order follows constructor order: 0 is host, 6 is secure, 10 is successStatus, 13 is
     * filters. The primitive fields are boxed so that every element is an Object.
     */
    public Object productElement (final int index) {
        Object obj;
        switch (index) {
            default: {
                // Any index outside 0..13, negative ones included, throws with the index as the
                // message.
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index)
                    .toString());
            }
            case 0: {
                obj = getHost();
                break;
            }
            case 1: {
                obj = getClientId();
                break;
            }
            case 2: {
                obj = getClientSecret();
                break;
            }
            case 3: {
                obj = getRedirectUri();
                break;
            }
            case 4: {
                obj = getAuthType();
                break;
            }
            case 5: {
                obj = getToken();
                break;
            }
            case 6: {
                obj = BoxesRunTime.boxToBoolean(getSecure());
                break;
            }
            case 7: {
                obj = getScopes();
                break;
            }
            case 8: {
                obj = getHeaders();
                break;
            }
            case 9: {
                obj = getParams();
                break;
            }
            case 10: {
                obj = BoxesRunTime.boxToInteger(getSuccessStatus());
                break;
            }
            case 11: {
                obj = getMethod();
                break;
            }
            case 12: {
                obj = getCookies();
                break;
            }
            case 13: {
                obj = getFilters();
                break;
            }
        }
        return obj;
    }

    /**
     * Iterates productElement(0) to productElement(productArity() - 1), so it depends on both
     * staying in step.
     */
    public Iterator productIterator () {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    /**
     * Used as the last step of equals, so both sides must accept each other before they count as
     * equal.
     */
    public boolean canEqual (final Object other) {
        return other instanceof CloudConnectorCfg;
    }

    @Override
    public int hashCode () {
        // Mixes the fields in constructor order, starting from a fixed seed. Reference fields go
        // through anyHash. secure contributes 1231 or 1237, the same values
        // java.lang.Boolean.hashCode uses. successStatus is mixed as its raw int. The final 14 is
        // the arity. Two configurations that are equal by equals therefore get the same hash.
        return Statics.finalizeHash(
            Statics.mix(
                Statics.mix(
                    Statics.mix(
                        Statics.mix(
                            Statics.mix(
                                Statics.mix(
                                    Statics.mix(
                                        Statics.mix(
                                            Statics.mix(
                                                Statics.mix(
                                                    Statics.mix(
                                                        Statics.mix(
                                                            Statics.mix(
                                                                Statics.mix(-889275714, Statics.anyHash(getHost())),
                                                                Statics.anyHash(getClientId())),
                                                            Statics.anyHash(getClientSecret())),
                                                        Statics.anyHash(getRedirectUri())),
                                                    Statics.anyHash(getAuthType())),
                                                Statics.anyHash(getToken())),
                                            getSecure() ? 1231 : 1237),
                                        Statics.anyHash(getScopes())),
                                    Statics.anyHash(getHeaders())),
                                Statics.anyHash(getParams())),
                            getSuccessStatus()),
                        Statics.anyHash(getMethod())),
                    Statics.anyHash(getCookies())),
                Statics.anyHash(getFilters())),
            14);
    }

    @Override
    public String toString () {
        // Prints the prefix and every product element in order, e.g.
        // "CloudConnectorCfg(h,id,...)". The client secret and the token appear in that text.
        return ScalaRunTime$.MODULE$._toString(this);
    }

    /**
     * Identity and type are checked first, then fields in constructor order, stopping at the first
     * mismatch.
     */
    @Override
    public boolean equals (final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudConnectorCfg)) {
            return false;
        }
        CloudConnectorCfg that = (CloudConnectorCfg) other;
        String thisHost = getHost();
        String thatHost = that.getHost();
        // Null-safe comparison: two null hosts count as equal, while one null and one non-null do
        // not. Every reference field below uses the same pattern.
        if (thisHost == null ? thatHost != null : !thisHost.equals(thatHost)) {
            return false;
        }
        String thisClientId = getClientId();
        String thatClientId = that.getClientId();
        if (thisClientId == null ? thatClientId != null : !thisClientId.equals(thatClientId)) {
            return false;
        }
        String thisClientSecret = getClientSecret();
        String thatClientSecret = that.getClientSecret();
        if (thisClientSecret == null ? thatClientSecret != null : !thisClientSecret.equals(thatClientSecret)) {
            return false;
        }
        String thisRedirectUri = getRedirectUri();
        String thatRedirectUri = that.getRedirectUri();
        if (thisRedirectUri == null ? thatRedirectUri != null : !thisRedirectUri.equals(thatRedirectUri)) {
            return false;
        }
        AuthType2 thisAuthType = getAuthType();
        AuthType2 thatAuthType = that.getAuthType();
        if (thisAuthType == null ? thatAuthType != null : !thisAuthType.equals(thatAuthType)) {
            return false;
        }
        Option thisToken = getToken();
        Option thatToken = that.getToken();
        if (thisToken == null ? thatToken != null : !thisToken.equals(thatToken)) {
            return false;
        }
        // Primitive fields are compared by value, with no boxing.
        if (getSecure() != that.getSecure()) {
            return false;
        }
        Seq thisScopes = getScopes();
        Seq thatScopes = that.getScopes();
        if (thisScopes == null ? thatScopes != null : !thisScopes.equals(thatScopes)) {
            return false;
        }
        Map thisHeaders = getHeaders();
        Map thatHeaders = that.getHeaders();
        if (thisHeaders == null ? thatHeaders != null : !thisHeaders.equals(thatHeaders)) {
            return false;
        }
        Map thisParams = getParams();
        Map thatParams = that.getParams();
        if (thisParams == null ? thatParams != null : !thisParams.equals(thatParams)) {
            return false;
        }
        if (getSuccessStatus() != that.getSuccessStatus()) {
            return false;
        }
        HttpMethod2 thisMethod = getMethod();
        HttpMethod2 thatMethod = that.getMethod();
        if (thisMethod == null ? thatMethod != null : !thisMethod.equals(thatMethod)) {
            return false;
        }
        Map thisCookies = getCookies();
        Map thatCookies = that.getCookies();
        if (thisCookies == null ? thatCookies != null : !thisCookies.equals(thatCookies)) {
            return false;
        }
        Seq thisFilters = getFilters();
        Seq thatFilters = that.getFilters();
        if (thisFilters == null ? thatFilters != null : !thisFilters.equals(thatFilters)) {
            return false;
        }
        // Checked after the fields so a subclass that narrows canEqual can refuse equality even
        // when every field matches.
        if (that.canEqual(this)) {
            return true;
        }

        return false;

    }
}
