/*
 * Reads an auth type from JSON. A string value is parsed by CredentialsFormats.parseAuthType and
 * becomes a JsSuccess through AuthTypeSuccess, or a JsError through AuthTypeError when it matches
 * no known type. Any non-string value fails with the same error key.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsError$;
import play.api.libs.json.JsString;
import play.api.libs.json.JsValue;

import scala.Option;
import scala.Product;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class AuthTypeReader extends AbstractFunction1 implements Serializable {
    public final Product readAuthType(JsValue value) {
        Product result = null;

        if (value instanceof JsString) {
            JsString valueString = (JsString) value;
            String authTypeStr = valueString.value();
            Option authTypeMaybe = CredentialsFormats.instance.parseAuthType(authTypeStr);
            // Some is mapped to a JsSuccess, while None makes getOrElse call AuthTypeError. For
            // example "OAuth2" gives a success holding OAuth2, and "basic" yields the error.
            result = (Product) authTypeMaybe
                .map(new AuthTypeSuccess(this))
                .getOrElse(new AuthTypeError(this));
        } else
            result = JsError$.MODULE$.apply("api.error.nonExistent.authType");

        return result;
    }

    @Override
    public final Object apply(Object o) {
        return readAuthType((JsValue) o);
    }

    public static final long serialVersionUID = 0L;
}
