/*
 * Builds an Action from one parsed name/parameters pair, using the sdid, ddid and ts of the
 * enclosing batch captured at construction; ActionBatchBuilder creates one mapper per batch read.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.Action;

import play.api.libs.json.Json$;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ActionRecordMapper extends AbstractFunction1<NameAndParams, Action> implements Serializable {
    @Override
    public final Action apply(final NameAndParams nameAndParams) {
        return toRecord(nameAndParams);
    }

    public final Action toRecord(final NameAndParams nameAndParams) {
        // Parameters are stored as compact JSON text, the reverse of the Json.parse in
        // ActionJsonMapper, so reading and then writing keeps the same JSON value.
        return new Action(sdid, ddid, ts, nameAndParams.getName(), Json$.MODULE$.stringify(nameAndParams.getParameters()));
    }

    private final String sdid;
    private final String ddid;
    private final long ts;
    public static final long serialVersionUID = 0L;
    public ActionRecordMapper(final ActionBatchBuilder outer, final String sdid, final String ddid, final long ts) {
        this.sdid = sdid;
        this.ddid = ddid;
        this.ts = ts;
    }
}
