/*
 * Recovers the Play session that a Result sets. It reads the Set-Cookie header, falling back to an
 * empty string through EmptyString, decodes the cookies in it and decodes a session from the first
 * one. createCookie maps an optional result through this class and then RemoveKeys.
 */
package com.session.cookies;

import play.api.mvc.Cookies$;
import play.api.mvc.Result;
import play.api.mvc.Session;
import play.api.mvc.Session$;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class SessionFromResult extends AbstractFunction1 implements Serializable {
    @Override
    public final Object apply(Object v1) {
        return extractSession((Result)v1);
    }

    public final Session extractSession(Result result)  {
            final String setCookie = (String) result.header().headers().get("Set-Cookie")
                    .getOrElse(new EmptyString(this));

            // Only the first decoded cookie is handed to decodeFromCookie. A header with no
            // cookies yields an empty headOption, so decodeFromCookie receives None.
            return Session$.MODULE$.decodeFromCookie(Cookies$.MODULE$.decode(setCookie).headOption());

    }

    public static final long serialVersionUID = 0L;


    public SessionFromResult(){

    }
}
