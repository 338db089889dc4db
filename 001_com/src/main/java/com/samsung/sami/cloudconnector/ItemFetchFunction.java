/*
 * Function that FutureSequencer.sequence applies to each found item. It keeps the parent device,
 * client and execution context from construction and returns one future per item, which sequence
 * then joins.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConfig;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Serializable;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.runtime.AbstractFunction1;

// copies the parent's cloud config onto each item and stores it, yielding the copied item
public final class ItemFetchFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final DeviceInfo2 device;
    private final CloudClient client;
    private final ExecutionContext ec;

    public ItemFetchFunction (final DeviceInfo2 device, final CloudClient client, final ExecutionContext ec) {
        this.device = device;
        this.client = client;
        this.ec = ec;
    }

    public final Future fetchItem(final DeviceInfo2 item) {
        final CloudConfig cfg = device.getCloudConfig ();
        // Only the cloud config changes; name, type, settings and status stay the item's own, so
        // an item with config X under a parent with config Y is saved with Y.
        final DeviceInfo2 copy = item.copyWithConfig(item.getName (), item.getType (), cfg, item.getSettings (), item.getStatus ());

        // Saved under the copy's own device id; the map then makes the copy itself the future's
        // value, so sequence gathers DeviceInfo2 values.
        final Future update = client.updateCredentials(copy.getDeviceId(), copy);
        return update.map(new ReturnItemFunction (this, copy), ec);
    }

    @Override
    public final Object apply(final Object item) {
        return fetchItem ((DeviceInfo2) item);
    }
}
