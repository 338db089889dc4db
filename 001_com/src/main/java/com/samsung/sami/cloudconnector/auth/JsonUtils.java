/*
 * Helpers around Play JSON that report problems as scalactic Or values holding Failure2 errors:
 * parsing text, converting a JsResult, finding a string field at any depth and adding a string
 * field. One shared instance is created when the class loads and is reached through INSTANCE.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.ConnectorUtilsImpl;

import org.scalactic.Bad;
import org.scalactic.Every;
import org.scalactic.Every$;
import org.scalactic.Good;
import org.scalactic.Or;
import org.slf4j.Logger;

import play.api.libs.json.JsError;
import play.api.libs.json.JsLookup$;
import play.api.libs.json.JsObject;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsString;
import play.api.libs.json.JsSuccess;
import play.api.libs.json.JsValue$;

import com.samsung.sami.cloudconnector.model.FailureCompanion;
import com.samsung.sami.cloudconnector.model.Failure2;

import scala.MatchError;
import scala.Option;
import scala.Tuple2;
import scala.collection.GenSeq;
import scala.collection.Seq;
import scala.collection.Seq$;

public final class JsonUtils {
    public Or parseJson(String jsonValue, Logger logger) {
        Or result =
            ConnectorUtilsImpl.instance.attemptOne(new JsonParseThunk(jsonValue), logger);

        Or parsed;
        if (result instanceof Bad) {
            Bad bad = (Bad)result;
            Every errors = (Every)bad.b();
            StringBuilder sb = new StringBuilder();
            sb.append("failed to parse '").append(jsonValue).append("'");
            // +: prepends, so the "failed to parse" failure comes ahead of the errors from
            // attemptOne; for the input { the message reads failed to parse '{'.
            parsed = new Bad(errors.$plus$colon(new Failure2(sb.toString(), FailureCompanion.instance.noCause())));
        }
        else {
            parsed = result;
        }

        return parsed;
    }
    public Or toValidation(JsResult r) {

        Or result;
        if (r instanceof JsSuccess) {
            JsSuccess s = (JsSuccess)r;
            result = new Good(s.get());
        }
        else if (r instanceof JsError) {

            Seq errors = ((JsError)r).errors();
            // Each (path, errors) pair becomes one Failure2 through ValidationErrorMapper.
            // Every.from gives None for an empty sequence, so get expects the JsError to hold at
            // least one entry.
            result = new Bad(Every$.MODULE$.from((GenSeq) errors.map(new ValidationErrorMapper(), Seq$.MODULE$.canBuildFrom())).get());
        }
        else {
            throw new MatchError(r);
        }


        return  result;
    }

    public Option<String> lookupString(JsObject js, final String key) {
            // \\ searches every depth for the key and only the first match is used. That match
            // gives Some only if it is a JSON string, so a first match of 5 gives None.
            return JsLookup$.MODULE$.$bslash$bslash$extension(JsValue$.MODULE$.jsValueToJsLookup(js), key)
                    .headOption()
                    .flatMap(new StringOptionReader());
    }
    public JsObject withField(JsObject deviceConfig, String name, String value) {
        return deviceConfig.$plus(new Tuple2(name, new JsString(value)));
    }
    private JsonUtils() {
        INSTANCE =this;
    }
    public static JsonUtils INSTANCE = new JsonUtils();
}
