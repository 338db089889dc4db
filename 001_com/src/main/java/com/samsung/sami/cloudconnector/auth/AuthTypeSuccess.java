/*
 * Wraps a parsed AuthType2 in a JsSuccess as a Scala Function1, which AuthTypeReader maps over the
 * Option returned by parseAuthType.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsSuccess;
import play.api.libs.json.JsSuccess$;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.AuthType2;

public final class AuthTypeSuccess extends AbstractFunction1<AuthType2, JsSuccess> implements Serializable {
    public final JsSuccess wrapAuthType(AuthType2 authType) {
        // The second argument is the default path of JsSuccess, the same as writing
        // JsSuccess(authType) in Scala.
        return new JsSuccess(authType, JsSuccess$.MODULE$.apply$default$2());
    }

    @Override
    public final JsSuccess apply(AuthType2 authType) {
        return wrapAuthType(authType);
    }

    public AuthTypeSuccess(AuthTypeReader reader) {
    }

    public static final long serialVersionUID = 0L;
}
