/*
 * Applies one Event2 to one DeviceInfo2, choosing the action by the event's origin. Data events
 * are sent to the cloud client under the item's device id and connector name, and user events
 * update the item's stored credentials. ItemHandler creates one ItemProcessor per event and runs
 * it over every item, reaching the cloud client through ItemHandler's owning ResultHandler and its
 * actor.
 */
package com.samsung.sami.cloudconnector;

import scala.MatchError;
import scala.Option;
import scala.Option$;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Event2;
import com.samsung.sami.cloudconnector.model.EventOrigin;

public final class ItemProcessor extends AbstractFunction1 implements Serializable
{
    @Override
    public final Object apply(Object v1) {
        return processItem((DeviceInfo2)v1);
    }

    public final Object processItem(DeviceInfo2 item)  {
        final EventOrigin origin = event.getOrigin();
        Object result;
        // Calling equals on the constant keeps a null origin from throwing here. A null origin
        // matches neither branch and ends in a MatchError carrying null.
        if(EventOrigin.data.equals(origin)){
            // The return value of sendEvent is dropped and Unit returned, whereas the user branch
            // returns what updateCredentials gives back.
            itemHandler.getOwner().getService().cloudConfig.sendEvent(item.getDeviceId(), event, item.getConnectorName());
            result = BoxedUnit.UNIT;
        }
        else if(EventOrigin.user.equals(origin)) {
            // A user event stores a copy of the item with only the fifth field replaced by the
            // payload. Option.apply turns a null payload into None, and the result is whatever
            // updateCredentials returns.
            final CloudClient client = itemHandler.getOwner().getService().cloudConfig;
            final String deviceId = item.getDeviceId();
            final Option label = Option$.MODULE$.apply(event.getPayload());
            result = client.updateCredentials(deviceId,
                    item.copy(item.copy$default$1(),
                            item.copy$default$2(), item.copy$default$3(),
                            item.copy$default$4(),
                            label));
        }
        else
            throw new MatchError(origin);
        return result;
    }

    public ItemProcessor(ItemHandler itemHandler,
                             Event2 event) {

        // A null ItemHandler raises NullPointerException, and the event is stored without a check.
        if (itemHandler == null)
        {
            throw null;
        } else
        {
            this.itemHandler = itemHandler;
            this.event = event;
            return;
        }

    }

    private final ItemHandler itemHandler;
    private final Event2 event;
    public static final long serialVersionUID = 0L;

}
