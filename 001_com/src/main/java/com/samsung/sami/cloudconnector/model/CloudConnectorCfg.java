/*
 * Stores fourteen connector settings as one value with final fields: two endpoint URLs, a client
 * id and secret, an AuthType2, an optional request-token URL, the use10a flag, scopes, two URL
 * mapper maps, an expected status code, an HttpMethod2, extra parameters and polling entries. The
 * static methods forward to CloudConnectorCfgFactory.INSTANCE, which builds instances, extracts
 * them as a Tuple14 and supplies default values. Equality, hashing and printing are value based.
 * equals and hashCode walk the fields in constructor order, and toString and productIterator go
 * through productArity and productElement, so those three must stay in step with the constructor.
 */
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
 * Implementing scala.Product gives ScalaRunTime generic access to the fields by index. Because the
 * class is Serializable, Java serialization writes every field, so each field value must itself be
 * serializable for writeObject to succeed.
 */
public class CloudConnectorCfg implements Product, Serializable {
    private final String authorizationUrl;
    private final String accessTokenUrl;
    private final String clientId;
    private final String clientSecret;
    private final AuthType2 authType;
    /**
     * Wrapped in scala.Option, so absence is None rather than null; the factory's defaults give
     * None.
     */
    private final Option requestTokenUrl;
    /**
     * Primitive flag; the factory's default and fallback values are both true, and
     * productElement(6) hands it out boxed.
     */
    private final boolean use10a;
    /**
     * Scopes as a Seq whose element type this class does not fix; the factory defaults it to
     * empty.
     */
    private final Seq scopes;
    /**
     * Declared as scala.collection.immutable.Map, so the contents cannot change after
     * construction; the factory defaults it to empty.
     */
    private final Map authorizationUrlMapper;
    private final Map accessTokenUrlMapper;
    /**
     * Kept as a raw int with no range check; the factory default is 204, and hashCode mixes the
     * number itself.
     */
    private final int successStatus;
    private final HttpMethod2 method;
    /**
     * Extra parameters as an immutable Map, empty by default.
     */
    private final Map parameters;
    /**
     * Polling entries as a Seq, empty by default.
     */
    private final Seq polling;

    /**
     * Like every static default and fallback method in this class, this forwards to the factory
     * singleton. Reading CloudConnectorCfgFactory.INSTANCE first runs that class's static
     * initialiser, which assigns the field. This one yields an empty Seq.
     */
    public static Seq defaultAuthType () {
        return CloudConnectorCfgFactory.INSTANCE.defaultAuthType();
    }

    public static Map defaultAuthorizationUrlMapper () {
        return CloudConnectorCfgFactory.INSTANCE.defaultAuthorizationUrlMapper();
    }

    /**
     * Yields HttpMethod2.Get, the same value defaultMethod2 returns.
     */
    public static HttpMethod2 defaultMethod () {
        return CloudConnectorCfgFactory.INSTANCE.defaultMethod();
    }

    /**
     * Yields 204, as does defaultSuccessStatus2.
     */
    public static int defaultSuccessStatus () {
        return CloudConnectorCfgFactory.INSTANCE.defaultSuccessStatus();
    }

    public static Map fallbackAuthorizationUrlMapper () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackAuthorizationUrlMapper();
    }

    public static Map fallbackAccessTokenUrlMapper () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackAccessTokenUrlMapper();
    }

    public static Seq fallbackScopes () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackScopes();
    }

    /**
     * Yields true, matching defaultUse10a.
     */
    public static boolean fallbackUse10a () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackUse10a();
    }

    public static Option fallbackRequestTokenUrl () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackRequestTokenUrl();
    }

    /**
     * Yields AuthType2.OAuth2, matching defaultAuthType2.
     */
    public static AuthType2 fallbackAuthType () {
        return CloudConnectorCfgFactory.INSTANCE.fallbackAuthType();
    }

    public static Seq defaultPolling () {
        return CloudConnectorCfgFactory.INSTANCE.defaultPolling();
    }

    public static Map defaultParameters () {
        return CloudConnectorCfgFactory.INSTANCE.defaultParameters();
    }

    public static HttpMethod2 defaultMethod2 () {
        return CloudConnectorCfgFactory.INSTANCE.defaultMethod2();
    }

    public static int defaultSuccessStatus2 () {
        return CloudConnectorCfgFactory.INSTANCE.defaultSuccessStatus2();
    }

    /**
     * Yields an empty immutable Map, as do the other mapper and parameter defaults.
     */
    public static Map defaultAccessTokenUrlMapper () {
        return CloudConnectorCfgFactory.INSTANCE.defaultAccessTokenUrlMapper();
    }

    public static Map defaultAuthorizationUrlMapper2 () {
        return CloudConnectorCfgFactory.INSTANCE.defaultAuthorizationUrlMapper2();
    }

    /**
     * Yields an empty Seq.
     */
    public static Seq defaultScopes () {
        return CloudConnectorCfgFactory.INSTANCE.defaultScopes();
    }

    public static boolean defaultUse10a () {
        return CloudConnectorCfgFactory.INSTANCE.defaultUse10a();
    }

    /**
     * Yields None.
     */
    public static Option defaultRequestTokenUrl () {
        return CloudConnectorCfgFactory.INSTANCE.defaultRequestTokenUrl();
    }

    public static AuthType2 defaultAuthType2 () {
        return CloudConnectorCfgFactory.INSTANCE.defaultAuthType2();
    }

    /**
     * Returns None for a null cfg. Otherwise it returns Some of a Tuple14 holding the fields in
     * constructor order, with use10a and successStatus boxed.
     */
    public static Option unapply (
        final CloudConnectorCfg cfg) {
        return CloudConnectorCfgFactory.INSTANCE.unapply(cfg);
    }

    /**
     * Equivalent to the constructor. No argument has a default here, so callers that want defaults
     * pass the results of the static default methods explicitly, e.g. defaultSuccessStatus() for
     * 204.
     */
    public static CloudConnectorCfg apply (
        final String authorizationUrl, final String accessTokenUrl, final String clientId, final String clientSecret,
        final AuthType2 authType, final Option requestTokenUrl,
        final boolean use10a, final Seq scopes,
        final Map authorizationUrlMapper, final Map accessTokenUrlMapper,
        final int successStatus, final HttpMethod2 method,
        final Map parameters, final Seq polling) {
        return CloudConnectorCfgFactory.INSTANCE.apply(
            authorizationUrl, accessTokenUrl, clientId, clientSecret,
            authType, requestTokenUrl,
            use10a, scopes,
            authorizationUrlMapper, accessTokenUrlMapper,
            successStatus, method,
            parameters, polling);
    }

    /**
     * Inherited from the factory's AbstractFunction14: the returned function takes a single
     * Tuple14 and builds a configuration from its fourteen elements in order.
     */
    public static Function1 tupled () {
        return CloudConnectorCfgFactory.INSTANCE.tupled();
    }

    /**
     * The returned function takes the fourteen arguments one at a time, each call returning the
     * next function until the last call builds the configuration.
     */
    public static Function1 curried () {
        return CloudConnectorCfgFactory.INSTANCE.curried();
    }

    /**
     * Assigns the arguments as given, with no null checks, validation or copying, so a mutable Seq
     * passed in stays shared with the caller.
     */
    public CloudConnectorCfg (
        final String authorizationUrl, final String accessTokenUrl, final String clientId, final String clientSecret,
        final AuthType2 authType, final Option requestTokenUrl,
        final boolean use10a, final Seq scopes,
        final Map authorizationUrlMapper, final Map accessTokenUrlMapper,
        final int successStatus, final HttpMethod2 method,
        final Map parameters, final Seq polling) {
        this.authorizationUrl = authorizationUrl;
        this.accessTokenUrl = accessTokenUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.authType = authType;
        this.requestTokenUrl = requestTokenUrl;
        this.use10a = use10a;
        this.scopes = scopes;
        this.authorizationUrlMapper = authorizationUrlMapper;
        this.accessTokenUrlMapper = accessTokenUrlMapper;
        this.successStatus = successStatus;
        this.method = method;
        this.parameters = parameters;
        this.polling = polling;
        // Runs scala.Product's trait initialiser once every field is set.
        Product$class.$init$(this);
    }

    public String getAuthorizationUrl () {
        return authorizationUrl;
    }

    public String getAccessTokenUrl () {
        return accessTokenUrl;
    }

    public String getClientId () {
        return clientId;
    }

    /**
     * Returns the secret as plain text; toString and productElement(3) expose the same value.
     */
    public String getClientSecret () {
        return clientSecret;
    }

    public AuthType2 getAuthType () {
        return authType;
    }

    public Option getRequestTokenUrl () {
        return requestTokenUrl;
    }

    public boolean getUse10a () {
        return use10a;
    }

    public Seq getScopes () {
        return scopes;
    }

    public Map getAuthorizationUrlMapper () {
        return authorizationUrlMapper;
    }

    public Map getAccessTokenUrlMapper () {
        return accessTokenUrlMapper;
    }

    public int getSuccessStatus () {
        return successStatus;
    }

    public HttpMethod2 getMethod () {
        return method;
    }

    public Map getParameters () {
        return parameters;
    }

    public Seq getPolling () {
        return polling;
    }

    /**
     * Every argument is required: to change one field, pass the current getter values for the
     * other thirteen. The receiver is left unchanged and a new instance is returned.
     */
    public CloudConnectorCfg copy (
        final String authorizationUrl, final String accessTokenUrl, final String clientId, final String clientSecret,
        final AuthType2 authType, final Option requestTokenUrl,
        final boolean use10a, final Seq scopes,
        final Map authorizationUrlMapper, final Map accessTokenUrlMapper,
        final int successStatus, final HttpMethod2 method,
        final Map parameters, final Seq polling) {
        return new CloudConnectorCfg(
            authorizationUrl, accessTokenUrl, clientId, clientSecret,
            authType, requestTokenUrl,
            use10a, scopes,
            authorizationUrlMapper, accessTokenUrlMapper,
            successStatus, method,
            parameters, polling);
    }

    /**
     * Each read method below returns exactly what its get counterpart returns.
     */
    public String readAuthorizationUrl () {
        return getAuthorizationUrl();
    }

    public String readAccessTokenUrl () {
        return getAccessTokenUrl();
    }

    public String readClientId () {
        return getClientId();
    }

    public String readClientSecret () {
        return getClientSecret();
    }

    public AuthType2 readAuthType () {
        return getAuthType();
    }

    public Option readRequestTokenUrl () {
        return getRequestTokenUrl();
    }

    public boolean readUse10a () {
        return getUse10a();
    }

    public Seq readScopes () {
        return getScopes();
    }

    public Map readAuthorizationUrlMapper () {
        return getAuthorizationUrlMapper();
    }

    public Map readAccessTokenUrlMapper () {
        return getAccessTokenUrlMapper();
    }

    public int readSuccessStatus () {
        return getSuccessStatus();
    }

    public HttpMethod2 readMethod () {
        return getMethod();
    }

    public Map readParameters () {
        return getParameters();
    }

    public Seq readPolling () {
        return getPolling();
    }

    /**
     * Used by toString as the text before the parenthesised field values.
     */
    public String productPrefix () {
        return "CloudConnectorCfg";
    }

    /**
     * Must equal the number of fields and of productElement cases; productIterator visits indices
     * 0 through arity minus one, i.e. 0 to 13.
     */
    public int productArity () {
        return 14;
    }

    /**
     * Index order follows constructor order: 0 is authorizationUrl, 6 is use10a, 10 is successStatus, 13 is
     * polling. The primitive fields are boxed so that every element is an Object.
     */
    public Object productElement (final int index) {
        Object obj;
        // The default branch is listed first but runs only when no case matches.
        switch (index) {
            default: {
                // Any index outside 0..13, such as 14 or -1, throws, with the index itself as the
                // message text.
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index)
                    .toString());
            }
            case 0: {
                obj = getAuthorizationUrl();
                break;
            }
            case 1: {
                obj = getAccessTokenUrl();
                break;
            }
            case 2: {
                obj = getClientId();
                break;
            }
            case 3: {
                obj = getClientSecret();
                break;
            }
            case 4: {
                obj = getAuthType();
                break;
            }
            case 5: {
                obj = getRequestTokenUrl();
                break;
            }
            case 6: {
                obj = BoxesRunTime.boxToBoolean(getUse10a());
                break;
            }
            case 7: {
                obj = getScopes();
                break;
            }
            case 8: {
                obj = getAuthorizationUrlMapper();
                break;
            }
            case 9: {
                obj = getAccessTokenUrlMapper();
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
                obj = getParameters();
                break;
            }
            case 13: {
                obj = getPolling();
                break;
            }
        }
        return obj;
    }

    /**
     * Yields productElement(0) to productElement(13) in order, so use10a and successStatus come
     * out boxed.
     */
    public Iterator productIterator () {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    /**
     * Accepts any CloudConnectorCfg, subclasses included. equals calls it on the other object so
     * that a subclass overriding it can refuse equality.
     */
    public boolean canEqual (final Object other) {
        return other instanceof CloudConnectorCfg;
    }

    @Override
    public int hashCode () {
        // Mixes the fields in constructor order, starting from a fixed seed. Reference fields go
        // through anyHash. use10a contributes 1231 or 1237, the same values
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
                                                                Statics.mix(-889275714, Statics.anyHash(getAuthorizationUrl())),
                                                                Statics.anyHash(getAccessTokenUrl())),
                                                            Statics.anyHash(getClientId())),
                                                        Statics.anyHash(getClientSecret())),
                                                    Statics.anyHash(getAuthType())),
                                                Statics.anyHash(getRequestTokenUrl())),
                                            getUse10a() ? 1231 : 1237),
                                        Statics.anyHash(getScopes())),
                                    Statics.anyHash(getAuthorizationUrlMapper())),
                                Statics.anyHash(getAccessTokenUrlMapper())),
                            getSuccessStatus()),
                        Statics.anyHash(getMethod())),
                    Statics.anyHash(getParameters())),
                Statics.anyHash(getPolling())),
            14);
    }

    @Override
    public String toString () {
        // Prints the prefix and every product element in order, e.g.
        // "CloudConnectorCfg(h,id,...)". The client secret appears in that text.
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals (final Object other) {
        // Same reference returns true without comparing fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof CloudConnectorCfg)) {
            return false;
        }
        CloudConnectorCfg that = (CloudConnectorCfg) other;
        String thisAuthorizationUrl = getAuthorizationUrl();
        String thatAuthorizationUrl = that.getAuthorizationUrl();
        // Null-safe comparison: two null authorization URLs count as equal, while one null and one non-null do
        // not. Every reference field below uses the same pattern.
        if (thisAuthorizationUrl == null ? thatAuthorizationUrl != null : !thisAuthorizationUrl.equals(thatAuthorizationUrl)) {
            return false;
        }
        String thisAccessTokenUrl = getAccessTokenUrl();
        String thatAccessTokenUrl = that.getAccessTokenUrl();
        if (thisAccessTokenUrl == null ? thatAccessTokenUrl != null : !thisAccessTokenUrl.equals(thatAccessTokenUrl)) {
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
        AuthType2 thisAuthType = getAuthType();
        AuthType2 thatAuthType = that.getAuthType();
        if (thisAuthType == null ? thatAuthType != null : !thisAuthType.equals(thatAuthType)) {
            return false;
        }
        Option thisRequestTokenUrl = getRequestTokenUrl();
        Option thatRequestTokenUrl = that.getRequestTokenUrl();
        // Option.equals compares contents: None equals None, and Some(a) equals Some(b) only when
        // a equals b.
        if (thisRequestTokenUrl == null ? thatRequestTokenUrl != null : !thisRequestTokenUrl.equals(thatRequestTokenUrl)) {
            return false;
        }
        // Primitive fields are compared with != directly, with no null case.
        if (getUse10a() != that.getUse10a()) {
            return false;
        }
        Seq thisScopes = getScopes();
        Seq thatScopes = that.getScopes();
        // Scala Seq equality compares elements in order and ignores the concrete collection class,
        // so a List and a Vector with the same elements match.
        if (thisScopes == null ? thatScopes != null : !thisScopes.equals(thatScopes)) {
            return false;
        }
        Map thisAuthorizationUrlMapper = getAuthorizationUrlMapper();
        Map thatAuthorizationUrlMapper = that.getAuthorizationUrlMapper();
        // Scala Map equality compares key-value pairs and ignores insertion order.
        if (thisAuthorizationUrlMapper == null ? thatAuthorizationUrlMapper != null : !thisAuthorizationUrlMapper.equals(thatAuthorizationUrlMapper)) {
            return false;
        }
        Map thisAccessTokenUrlMapper = getAccessTokenUrlMapper();
        Map thatAccessTokenUrlMapper = that.getAccessTokenUrlMapper();
        if (thisAccessTokenUrlMapper == null ? thatAccessTokenUrlMapper != null : !thisAccessTokenUrlMapper.equals(thatAccessTokenUrlMapper)) {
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
        Map thisParameters = getParameters();
        Map thatParameters = that.getParameters();
        if (thisParameters == null ? thatParameters != null : !thisParameters.equals(thatParameters)) {
            return false;
        }
        Seq thisPolling = getPolling();
        Seq thatPolling = that.getPolling();
        if (thisPolling == null ? thatPolling != null : !thisPolling.equals(thatPolling)) {
            return false;
        }
        // Final symmetric check: the other object must also accept this one through its canEqual,
        // which only matters when a subclass overrides it.
        if (that.canEqual(this)) {
            return true;
        }

        return false;

    }
}
