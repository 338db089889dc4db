/*
 * Writes an AuthType2 as a JSON string holding CredentialsFormats.authTypeName, the constant's
 * name(). Because parseAuthType compares without case, a name equal to oauth1, oauth2 or none in
 * any case reads back.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsString;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.AuthType2;

public final class AuthTypeWriter extends AbstractFunction1 implements Serializable {
    public final JsString writeAuthType(AuthType2 authType) {
        return new JsString(CredentialsFormats.instance.authTypeName(authType));
    }

    @Override
    public final Object apply(Object o) {
        return writeAuthType((AuthType2) o);
    }

    public static final long serialVersionUID = 0L;
}
