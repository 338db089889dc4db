/*
 * Parses the held JSON text only when invoked, producing a map from each key to a sequence of
 * strings.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsResult;
import play.api.libs.json.JsValue;
import play.api.libs.json.Json$;
import play.api.libs.json.Reads$;

import scala.Serializable;
import scala.collection.Seq$;
import scala.runtime.AbstractFunction0;

public final class JsonMapParser extends AbstractFunction0<JsResult> implements Serializable {
    private final String json;

    public final JsResult parseJsonMap() {
        // Malformed text makes Json.parse throw rather than return a JsError.
        JsValue jsonParsed = Json$.MODULE$.parse(json);

        // Every value must be an array of strings: {"scope":["a","b"]} succeeds, while
        // {"scope":"a"} gives a JsError.
        return Json$.MODULE$.fromJson(
            jsonParsed,
            Reads$.MODULE$.mapReads(
                Reads$.MODULE$.traversableReads(
                    Seq$.MODULE$.canBuildFrom(),
                    Reads$.MODULE$.StringReads()
                )
            )
        );
    }

    @Override
    public final JsResult apply() {
        return parseJsonMap();
    }

    public JsonMapParser(String json) {
        this.json = json;
    }

    public static final long serialVersionUID = 0L;
}
