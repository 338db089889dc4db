/*
 * Renders one Action as {name, parameters} for the data.actions array written by BatchJsonMapper.
 * The stored parameters string is parsed back into a JSON value, so it is embedded as nested JSON
 * rather than as a quoted string.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.Action;

import play.api.libs.json.JsObject;
import play.api.libs.json.Json$;
import play.api.libs.json.Writes$;

import scala.Predef$;
import scala.Predef$ArrowAssoc$;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class ActionJsonMapper extends AbstractFunction1<Action, JsObject> implements Serializable {
    @Override
    public final JsObject apply(final Action action) {
        return toJson(action);
    }

    public final JsObject toJson(final Action action) {
        // For an action named setOn with parameters text {"level":5}, the result is
        // {"name":"setOn","parameters":{"level":5}}. Text that is not valid JSON makes Json.parse
        // throw, which aborts the whole batch write.
        return Json$.MODULE$.obj(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("name"),
                        Json$.MODULE$.toJsFieldJsValueWrapper(action.name(), Writes$.MODULE$.StringWrites())),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("parameters"),
                        Json$.MODULE$.toJsFieldJsValueWrapper(Json$.MODULE$.parse(action.parameters()), Writes$.MODULE$.JsValueWrites()))}));
    }

    public static final long serialVersionUID = 0L;
    public ActionJsonMapper(final BatchJsonMapper outer) {
        super();
    }
}
