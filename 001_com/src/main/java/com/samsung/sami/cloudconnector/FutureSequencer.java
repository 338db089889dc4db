/*
 * Builds the futures behind CloudFutures. sequence maps each item to a save-and-return future
 * through ItemFetchFunction and joins them into one future of the saved copies. fetchChildren
 * first asks the client for the devices that share this device's external id, then feeds them
 * through FilterAndFetchFunction into sequence. Both use the caller's execution context and the
 * shared instance field.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ByExternalDeviceIdSelector;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Some;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Nil$;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.Future$;

public final class FutureSequencer
{
    private FutureSequencer() {
        instance = this;
    }

    public static FutureSequencer instance = new FutureSequencer ();

    public Future sequence(final DeviceInfo2 device, final Seq items, final CloudClient client, final ExecutionContext ec)
    {
        // Future.sequence completes with the results in input order once all of them finish, and
        // fails if any single save fails.
        return Future$.MODULE$.sequence((TraversableOnce) items.map(new ItemFetchFunction (device, client, ec),
                Seq$.MODULE$.canBuildFrom ()), Seq$.MODULE$.canBuildFrom (), ec);
    }

    public Future fetchChildren(final DeviceInfo2 device, final CloudClient client, final ExecutionContext ec)
    {
        final Option externalId = device.getExternalDeviceId ();

        // without an external device id there is nothing to look up
        if (None$.MODULE$.equals (externalId)) return Future$.MODULE$.successful (Nil$.MODULE$);
        // Option has only None and Some, so this branch is reached only for a null id, which
        // raises MatchError instead of starting a lookup.
        if (!(externalId instanceof Some)) throw new MatchError (externalId);
        final String id = (String) ((Some) externalId).x ();

        // The lookup yields a future Seq; FilterAndFetchFunction returns another future for it,
        // and flatMap flattens the two into one.
        return client.fetchDevice (new ByExternalDeviceIdSelector (id, device.getAccount ()))
                .flatMap (new FilterAndFetchFunction (device, client, ec), ec);
    }
}
