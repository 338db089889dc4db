package com.session.cookies;

import org.slf4j.Logger;

import play.api.mvc.Cookie;
import play.api.mvc.RequestHeader;

import scala.Option;
import scala.collection.immutable.Map;

/**
 * Static facade over SessionCookieCodec.instance. The codec's static initializer sets that field
 * when the class is first used, so callers never construct a codec.
 */
public final class SessionCookies {
    /**
     * @return the logger
     */
    public static Logger getLogger() {
        return SessionCookieCodec.instance.getLogger();
    }

    /**
     * Creates a signed session cookie from the session of the request merged with sessionMap.
     * If a result is given, the session set by its Set-Cookie header is merged in as well,
     * leaving out every key that sessionMap contains.
     *
     * NOTE: You should take care that the merged data does not exceed the maximum
     *       cookie size.
     *
     * @param sessionMap - the map representing session data
     * @param request - request header of the original request
     * @param resultOption - optional result whose session is merged into the cookie
     * @return A cookie
     */
    public static Cookie createCookie(Map sessionMap, RequestHeader request, Option resultOption) {
        // Later maps win on duplicate keys. Keys of sessionMap are first removed from the result's
        // session, so sessionMap overrides both the request session and the result session.
        return SessionCookieCodec.instance.createCookie(sessionMap, request, resultOption);
    }

    /**
     * @return the cookie domain, always empty
     */
    public static Option getDomain() {
        return SessionCookieCodec.instance.getDomain();
    }

    /**
     * signs Play! session data
     * @param sessionMap
     * @return the signature and the encoded data, joined by "-"
     */
    public static String signMap(Map sessionMap){
        return SessionCookieCodec.instance.signMap(sessionMap);
    }
}
