/*
 * Static entry points that forward device-item lookups to FutureSequencer.instance and pass the
 * caller's execution context through.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.collection.Seq;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;

public final class CloudFutures
{
    public static Future fetchItems(final DeviceInfo2 device, final CloudClient client, final ExecutionContext ec)
    {
        // Finds the items that share the device's external id and saves each with the device's
        // cloud config.
        return FutureSequencer.instance.fetchChildren (device, client, ec);
    }

    public static Future fetchAllItems(final DeviceInfo2 device, final Seq items, final CloudClient client, final ExecutionContext ec)
    {
        // Runs the same save step over an item list the caller already holds.
        return FutureSequencer.instance.sequence (device, items, client, ec);
    }
}
