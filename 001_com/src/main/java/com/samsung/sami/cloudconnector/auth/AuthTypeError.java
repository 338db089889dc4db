/*
 * Supplies the JsError for an unreadable auth type as a Scala Function0. AuthTypeReader passes it
 * to Option.getOrElse, so the error is built only when parsing found no match.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsError;
import play.api.libs.json.JsError$;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class AuthTypeError extends AbstractFunction0<JsError> implements Serializable {
    public final JsError authTypeError() {
        return JsError$.MODULE$.apply("api.error.nonExistent.authType");
    }

    @Override
    public final JsError apply() {
        return authTypeError();
    }

    public AuthTypeError(AuthTypeReader reader) {
    }

    public static final long serialVersionUID = 0L;
}
