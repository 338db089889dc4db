/*
 * Two-argument function that forwards a connector handler and subscription to the configured
 * lookup.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

public final class TokenLookupDelegate extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService owner;

    public TokenLookupDelegate(SubscriptionService owner) {
        this.owner = owner;
    }

    /**
     * The config and its lookup are fetched on each call rather than kept here.
     */
    public final Or lookup(ConnectorHandler connector, DeviceInfo2 sub) {
        return owner.getConfig().getLookup().lookup(connector, sub);
    }

    @Override
    public final Object apply(Object o1, Object o2) {
        // Arguments are cast in order, and a value of the wrong type throws ClassCastException
        // before the lookup runs.
        return lookup((ConnectorHandler) o1, (DeviceInfo2) o2);
    }
}
