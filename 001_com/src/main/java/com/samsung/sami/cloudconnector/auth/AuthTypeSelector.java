/*
 * Reads a whole config JSON in two steps. It first reads the authType field with the
 * CredentialsFormats reader, then passes the parsed type and the original JSON to
 * AuthTypeValidator, which parses the rest. ConfigFormats wraps this function as its
 * authTypeReads.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsLookup$;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsValue;
import play.api.libs.json.JsValue$;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class AuthTypeSelector extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    // Reads authType first, then picks the config format that fits it
    public final JsResult select(final JsValue value) {
        // If authType is missing or unreadable, flatMap never runs and that JsError is returned,
        // so no config format is tried at all.
        return JsLookup$.MODULE$.$bslash$extension(JsValue$.MODULE$.jsValueToJsLookup(value), "authType")
                .validate(CredentialsFormats.instance.getAuthTypeReads()).flatMap(new AuthTypeValidator(this, value));
    }

    @Override
    public final Object apply(Object o) {
        return select((JsValue) o);
    }
}
