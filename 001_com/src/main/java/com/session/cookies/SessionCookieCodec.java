package com.session.cookies;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.libs.Crypto$;
import play.api.mvc.Cookie;
import play.api.mvc.RequestHeader;
import play.api.mvc.Session$;

import scala.None$;
import scala.Option;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Iterable$;
import scala.collection.immutable.Map;

/**
 * Singleton: the static block runs the private constructor once, and that constructor stores
 * itself in instance.
 */
public final class SessionCookieCodec {
    private final Logger logger;
    public static SessionCookieCodec instance;

    /**
     * @return the logger
     */
    public Logger getLogger() {
        return logger;
    }

    /**
     * Creates a signed session cookie from the session of the request merged with sessionMap.
     * If a result is given, the session set by its Set-Cookie header is merged in as well,
     * leaving out every key that sessionMap contains.
     *
     * WARNING: You should take care that the merged data does not exceed the maximum
     *       cookie size.
     *
     * @param sessionMap - the map representing session data
     * @param request - request header of the original request
     * @param resultOption - optional result whose session is merged into the cookie
     * @return A cookie
     */
    public Cookie createCookie(Map sessionMap, RequestHeader request, Option resultOption) {

        // An empty resultOption stays None, so addedSessionMap falls back to an empty map. A
        // result without Set-Cookie decodes from an empty string.
        final Option decodedResult = resultOption
                .map(new SessionFromResult())
                .map(new RemoveKeys(sessionMap));

        Map addedSessionMap = (Map) decodedResult.getOrElse(new EmptyMap());
        Map data = request.session().data();
        // Cookie has path "/", no maxAge, no domain, secure false and httpOnly true.
        return new Cookie(
                Session$.MODULE$.COOKIE_NAME(),
                signMap(data.$plus$plus(sessionMap).$plus$plus(addedSessionMap)),
                scala.None$.MODULE$, "/", scala.None$.MODULE$, false, true);
    }

    /**
     * @return the cookie domain, always empty
     */
    public Option getDomain() {
        return scala.None$.MODULE$;
    }

    /**
     * signs Play! session data
     * @param sessionMap
     * @return the signature and the encoded data, joined by "-"
     */
    public String signMap(Map sessionMap){
        // Example: {"a" -> "1", "b" -> "x y"} joins to "a=1&b=x+y", because URLEncoder writes a
        // space as "+".
        final TraversableOnce data = (TraversableOnce) sessionMap.map(new EncodeParam(), Iterable$.MODULE$.<String>canBuildFrom());
        final String dataStr = data.mkString("&");
        // The data part may itself contain "-", since URLEncoder leaves it unescaped.
        return Crypto$.MODULE$.sign(dataStr)+"-"+dataStr;
    }

    /**
     * Called only from the static block, once per class load.
     */
    private SessionCookieCodec() {
        instance = this;
        this.logger = LoggerFactory.getLogger(this.getClass());
    }

    static {
        new SessionCookieCodec();
    }
}
