/*
 * Supplies the empty JSON object {} written for an action batch with no actions. ActionBatchFormat
 * passes it to Option.getOrElse, which invokes apply only when the sequence is empty.
 */
package com.samsung.sami.cloudconnector.json.formats;

import play.api.libs.json.JsObject;
import play.api.libs.json.Json$;

import scala.Serializable;
import scala.collection.immutable.Nil$;
import scala.runtime.AbstractFunction0;

public final class EmptyJsonMapper extends AbstractFunction0<JsObject> implements Serializable {
    public final JsObject emptyJson() {
        return Json$.MODULE$.obj(Nil$.MODULE$);
    }

    @Override
    public final JsObject apply() {
        return emptyJson();
    }

    public static final long serialVersionUID = 0L;
    public EmptyJsonMapper(final ActionBatchFormat outer) {
    }
}
