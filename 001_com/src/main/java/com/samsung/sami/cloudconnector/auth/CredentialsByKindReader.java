/*
 * Second step of credential reading. CredentialsReader has already parsed the "kind" field and
 * passes it here through flatMap; the whole credentials object held in json is then validated.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsResult;
import play.api.libs.json.JsValue;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.AuthType2;

public final class CredentialsByKindReader extends AbstractFunction1<AuthType2, JsResult> implements Serializable {
    private final JsValue json;

    public final JsResult readCredentialsByType(AuthType2 authType) {
        JsResult result;

        // AuthType2.None selects the reads in which every field may be missing. Any other kind
        // requires kind, secret, token and permissions to be present.
        if (AuthType2.None.equals(authType))
            result = this.json.validate(CredentialsFormats.instance.getOptionalCredentialsReads());
        else
            result = this.json.validate(CredentialsFormats.instance.getRequiredCredentialsReads());

        return result;
    }

    @Override
    public final JsResult apply(AuthType2 authType) {
        return readCredentialsByType(authType);
    }

    public CredentialsByKindReader(CredentialsReader outerClass, JsValue json) {
        this.json = json;
    }

    public static final long serialVersionUID = 0L;
}
