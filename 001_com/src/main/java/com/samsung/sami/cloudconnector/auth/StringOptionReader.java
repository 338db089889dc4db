/*
 * Reads a JSON value as a string without failing: asOpt with StringReads gives Some("a") for the
 * JSON string "a", and None for numbers, objects or null. JsonUtils.lookupString uses it in
 * flatMap.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsValue;
import play.api.libs.json.Reads$;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class StringOptionReader extends AbstractFunction1<JsValue,Option<String>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public StringOptionReader() {
    }

    public final Option<String> apply(final JsValue v) {
        return asOptionString(v);
    }
    public final Option<String> asOptionString(JsValue v) {
        return v.asOpt(Reads$.MODULE$.StringReads());
    }
}
