/*
 * Delays Json.parse of one stored string until apply or parse is called, so a caller such as
 * ConnectorUtilsImpl.attemptOne decides when it runs. A successful parse is wrapped in Good;
 * malformed text makes Json.parse throw.
 */
package com.samsung.sami.cloudconnector.auth;

import org.scalactic.Good;

import play.api.libs.json.JsValue;
import play.api.libs.json.Json$;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class JsonParseThunk extends AbstractFunction0<Good<JsValue>> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final String json;

    public final Good<JsValue> apply() {
        return parse();
    }

    public JsonParseThunk(String json) {
        this.json = json;
    }

    public final Good<JsValue> parse() {
        return new Good(Json$.MODULE$.parse(this.json));
    }
}
