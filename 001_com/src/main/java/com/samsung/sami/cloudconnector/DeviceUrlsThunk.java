/*
 * Deferred computation that resolves a device's request URLs and then looks up every resulting
 * definition. urlResolver produces the list, and FoldUrlResults and FoldUrlStep fold it into one
 * Or, reading owner, request and source back from this thunk.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Good;
import org.scalactic.Or;

import scala.Function2;
import scala.Serializable;
import scala.collection.immutable.Nil$;
import scala.runtime.AbstractFunction0;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Operation;

public final class DeviceUrlsThunk extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService owner;
    /**
     * Public because FoldUrlStep reads it directly for each lookup.
     */
    public final DeviceInfo2 request;
    private final Function2 urlResolver;
    public final Operation source;

    public DeviceUrlsThunk(SubscriptionService owner, DeviceInfo2 request, Function2 urlResolver, Operation source) {
        this.owner = owner;
        this.request = request;
        this.urlResolver = urlResolver;
        this.source = source;
    }

    /**
     * Nothing runs until apply is called. If the resolver returns a Bad, flatMap returns it
     * unchanged and no lookup runs; on a Good, the fold starts from Good of an empty list.
     */
    public final Or resolveUrls() {
        Good initial = new Good(Nil$.MODULE$);
        Or urls = (Or) urlResolver.apply(owner.getValidator(), request);
        // Only the first two array elements fill the two placeholders; the trailing null fills
        // none.
        owner.getLogger().debug("{}: urls = {}", new Object[]{source, urls, null});
        return urls.flatMap(new FoldUrlResults(this, initial));
    }

    public SubscriptionService owner() {
        return owner;
    }

    @Override
    public final Object apply() {
        return resolveUrls();
    }
}
