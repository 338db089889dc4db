/*
 * Function object that passes each cookie it gets, with the id of the request captured at
 * construction, to the shared request logger along with the session-state logger.
 * SessionState.readState applies it to every cookie of the incoming request.
 */
package com.samsung.sami.cloudconnector;

import play.api.mvc.Cookie;
import play.api.mvc.Request;

import com.samsung.sami.cloudconnector.auth.RequestLogger;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class CookieSaver extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Request request;

    public final void saveCookie(Cookie cookie) {
        RequestLogger.INSTANCE.logCookie(this.request.id(), cookie, SessionState.instance.getLogger());
    }

    /**
     * Adapts saveCookie to the generic one-argument function interface and returns Unit; an
     * argument that is not a Cookie fails with ClassCastException.
     */
    @Override
    public final Object apply(Object v1) {
        this.saveCookie((Cookie)v1);
        return BoxedUnit.UNIT;
    }

    public CookieSaver(Request request) {
        this.request = request;
    }
}
