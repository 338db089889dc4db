/*
 * Continuation used by FutureSequencer.fetchChildren. Given the items found under the parent's
 * external id, it drops the parent and starts the save sequence for the rest, returning that
 * future so that flatMap can chain it.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Serializable;
import scala.collection.Seq;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.runtime.AbstractFunction1;

public final class FilterAndFetchFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    // leaves the parent item itself out of the found items
    public final Future fetchFiltered (final Seq items){
        // NotEqualPredicate reads item back through this object; for example, with item P, the
        // found list [P, A, B] becomes [A, B], and an empty Seq gives a future of an empty Seq.
        final Seq filtered = (Seq) items.filter (new NotEqualPredicate (this));
        return FutureSequencer.instance.sequence (item, filtered, client, ec);
    }

    @Override
    public final Object apply(final Object items) {
        return fetchFiltered ((Seq) items);
    }

    public final DeviceInfo2 item;
    private final CloudClient client;
    private final ExecutionContext ec;

    public FilterAndFetchFunction (final DeviceInfo2 item, final CloudClient client, final ExecutionContext ec) {
        this.item = item;
        this.client = client;
        this.ec = ec;
    }
}
