/*
 * Reads credentials in two steps. The "kind" field is validated with authTypeReads, and only on
 * success does flatMap hand the kind to CredentialsByKindReader, which validates the same whole
 * json object. A missing or unknown kind therefore returns its error without any other field being
 * checked.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsLookup$;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsValue;
import play.api.libs.json.JsValue$;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class CredentialsReader extends AbstractFunction1 implements Serializable {
    public final JsResult readCredentials(JsValue json) {
        return (JsLookup$.MODULE$.$bslash$extension(JsValue$.MODULE$.jsValueToJsLookup(json), "kind")).validate(
            CredentialsFormats.instance.getAuthTypeReads()
        ).flatMap(
            new CredentialsByKindReader(this, json)
        );
    }

    @Override
    public final Object apply(Object o) {
        return readCredentials((JsValue) o);
    }

    public static final long serialVersionUID = 0L;
}
