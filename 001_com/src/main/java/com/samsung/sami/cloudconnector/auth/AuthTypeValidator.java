/*
 * Runs the config parser that fits an auth type that has already been read, on the JSON captured
 * at construction. Type None gets the partial format, where every field is optional; any other
 * type gets the strict format.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsResult;
import play.api.libs.json.JsValue;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.AuthType2;

public final   class AuthTypeValidator extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * The whole config JSON, not only its authType field, because the chosen format reads every
     * field from it.
     */
    private final JsValue value;

    public final JsResult validateForAuthType(final AuthType2 authType) {
        JsResult result;
        // Calling equals on the None constant means a null authType takes the strict branch
        // instead of throwing.
        if(AuthType2.None.equals(authType)) {
            result = this.value.validate(ConfigFormats.instance.getPartialConfigFormat());
        } else {
            result = this.value.validate(ConfigFormats.instance.getStrictConfigFormat());
        }

        return result;
    }

    @Override
    public final Object apply(Object o) {
        return validateForAuthType((AuthType2) o);
    }

    public   AuthTypeValidator(final  AuthTypeSelector outer, final JsValue value) {
        this.value = value;
    }

}
