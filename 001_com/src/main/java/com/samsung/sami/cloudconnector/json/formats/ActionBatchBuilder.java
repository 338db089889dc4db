/*
 * Converts the four values read from an action-batch JSON object (sdid, ddid, timestamp and the
 * list of name/parameter pairs) into a sequence of Action records. ActionBatchFormat.reads hands
 * an instance to the functional builder, which calls apply once every field has been read
 * successfully.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.Action;

import scala.Serializable;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.runtime.AbstractFunction4;
import scala.runtime.BoxesRunTime;

public final class ActionBatchBuilder extends AbstractFunction4<String, String, Long, Seq<NameAndParams>, Seq<Action>> implements Serializable {

    // Turns every name/parameters pair into an action carrying the batch's sdid, ddid and ts
    public final Seq<Action> buildActions(final String sdid, final String ddid, final long ts, final Seq actions) {
        // An empty actions list yields an empty sequence, and map keeps the input order of the
        // pairs.
        return (Seq<Action>) actions.map(new ActionRecordMapper(this, sdid, ddid, ts), Seq$.MODULE$.canBuildFrom());
    }

    @Override
    public final Seq<Action> apply(final String sdid, final String ddid, final Long ts, final Seq<NameAndParams> actions) {
        // The builder supplies the timestamp boxed, so it is unboxed before delegating. The
        // parameter order follows the order in which the paths are combined in
        // ActionBatchFormat.reads.
        return buildActions(sdid, ddid, BoxesRunTime.unboxToLong(ts), actions);
    }

    public static final long serialVersionUID = 0L;

    public ActionBatchBuilder(final ActionBatchFormat outer) {
    }
}
