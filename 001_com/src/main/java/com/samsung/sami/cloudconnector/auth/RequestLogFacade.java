/*
 * Static shortcuts to RequestLogger.INSTANCE for debug-logging a request, or one cookie with its
 * request id, to the given logger.
 */
package com.samsung.sami.cloudconnector.auth;

import org.slf4j.Logger;

import play.api.mvc.Cookie;
import play.api.mvc.Request;

public  final class RequestLogFacade {
    public static void logCookie(long id, Cookie c, Logger logger) {
        RequestLogger.INSTANCE.logCookie(id, c, logger);
    }

    public static void logRequest(Request request, Logger logger) {
        RequestLogger.INSTANCE.logRequest(request, logger);
    }
}
