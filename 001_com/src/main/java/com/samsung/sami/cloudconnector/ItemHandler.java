/*
 * ResultHandler applies this function to each Event2 in a Good result list. For that event it runs
 * an ItemProcessor against every DeviceInfo2 in the ResultHandler's items, so 3 events and 2 items
 * give 6 calls. getOwner exposes the ResultHandler so ItemProcessor can reach its actor.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import com.samsung.sami.cloudconnector.model.Event2;

public final class ItemHandler extends AbstractFunction1 implements Serializable {
    public ItemHandler(final ResultHandler handler) {
        if(handler == null)
            throw null;
        else {
            this.handler = handler;
        }
    }
    @Override
    public final Object apply(Object v1) {
        handleItem((Event2)v1);
        return BoxedUnit.UNIT;
    }

    public final void handleItem(final Event2 event)  {
        handler.items.foreach(new ItemProcessor(this, event));
    }

    public ResultHandler getOwner() {
        return handler;
    }

    private final ResultHandler handler;
    public static final long serialVersionUID = 0L;

}
