/*
 * Function object that passes each cookie it gets, with the id of the captured request header, to
 * the shared request logger. SessionState.storeState applies it to every request cookie before
 * writing state into the session.
 */
package com.samsung.sami.cloudconnector;

import play.api.mvc.Cookie;
import play.api.mvc.RequestHeader;

import com.samsung.sami.cloudconnector.auth.RequestLogger;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class HeaderCookieSaver extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final RequestHeader request;

    public final void saveCookie(Cookie it) {
        RequestLogger.INSTANCE.logCookie(this.request.id(), it, SessionState.instance.getLogger());
    }

    /**
     * Generic one-argument entry point that returns Unit; an argument that is not a Cookie fails
     * with ClassCastException.
     */
    @Override
    public final Object apply(Object v1) {
        this.saveCookie((Cookie)v1);
        return BoxedUnit.UNIT;
    }

    public HeaderCookieSaver(RequestHeader request) {
        this.request = request;
    }
}
