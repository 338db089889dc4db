/*
 * Builds the JSON object for a non-empty action batch. Option.map in
 * ActionBatchFormat.writeActions passes in the first action, whose sdid, ddid and ts become the
 * header, while the sequence captured at construction supplies every entry of data.actions.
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
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class BatchJsonMapper extends AbstractFunction1<Action, JsObject> implements Serializable {
    @Override
    public final JsObject apply(final Action action) {
        return toJson(action);
    }

    public final JsObject toJson(final Action action) {
        // Output shape, for two actions with sdid s1, ddid d1 and ts 1000:
        // {"sdid":"s1","ddid":"d1","ts":1000,"data":{"actions":[{...},{...}]}}. The ts is boxed
        // because the Long writer takes an object. Every action, including the one that supplies
        // the header, is rendered by ActionJsonMapper in sequence order.
        return Json$.MODULE$.obj(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("sdid"),
                        Json$.MODULE$.toJsFieldJsValueWrapper(action.sdid(), Writes$.MODULE$.StringWrites())),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("ddid"),
                        Json$.MODULE$.toJsFieldJsValueWrapper(action.ddid(), Writes$.MODULE$.StringWrites())),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("ts"),
                        Json$.MODULE$.toJsFieldJsValueWrapper(BoxesRunTime.boxToLong(action.ts()), Writes$.MODULE$.LongWrites())),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("data"),
                        Json$.MODULE$.toJsFieldJsValueWrapper(Json$.MODULE$.obj(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{
                                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("actions"),
                                        Json$.MODULE$.toJsFieldJsValueWrapper(actions.map(new ActionJsonMapper(this), Seq$.MODULE$.canBuildFrom()),
                                                Writes$.MODULE$.traversableWrites(Writes$.MODULE$.JsValueWrites())))})),
                                Writes$.MODULE$.JsValueWrites()))}));
    }

    /**
     * The whole batch; its head is the action passed to toJson.
     */
    private final Seq actions;
    public static final long serialVersionUID = 0L;
    public BatchJsonMapper(final ActionBatchFormat outer, final Seq actions) {
        this.actions = actions;
    }
}
