/*
 * Four-argument function that forwards a connector, request step, subscription and API response to
 * the configured lookup. It lets that lookup be passed where a Function4 is expected, such as the
 * handler that CompletePromiseWithList hands to processQueue.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction4;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

public final class TokenLookupDelegate4 extends AbstractFunction4 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService owner;

    /**
     * Only the service is kept; its config is read on each call.
     */
    public TokenLookupDelegate4(SubscriptionService owner) {
        this.owner = owner;
    }

    /**
     * The argument order of apply must match this signature: connector, step, subscription, response.
     * Mismatched types throw ClassCastException before lookup is called.
     */
    public final Or lookup(ConnectorHandler connector, RequestDefinition step, DeviceInfo2 subscription, ApiResponse response) {
        // The four-argument lookup overload is chosen here, and its Or result is returned as is.
        return owner.getConfig().getLookup().lookup(connector, step, subscription, response);
    }

    @Override
    public final Object apply(Object o1, Object o2, Object o3, Object o4) {
        return lookup((ConnectorHandler) o1, (RequestDefinition) o2,
                (DeviceInfo2) o3, (ApiResponse) o4);
    }
}
