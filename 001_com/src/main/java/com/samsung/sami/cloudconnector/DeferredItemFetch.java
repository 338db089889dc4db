/*
 * Deferred fetchByItem call: it captures account and item from CloudActions and runs the
 * delegate's fetchByItem once attempt applies it.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DeferredItemFetch extends AbstractFunction0 implements Serializable {
    private final CloudActions outer;
    public static final long serialVersionUID = 0L;
    private final ConnectorHandler account;
    private final DeviceInfo2 item;

    public final Or invoke() {
        // The delegate is reached through outer at call time, not copied at construction.
        return outer.delegate.fetchByItem(account, item);
    }

    @Override
    public final Object apply() {
        return invoke();
    }

    public DeferredItemFetch(final CloudActions outer, final ConnectorHandler account, final DeviceInfo2 item) {
        // throw null raises a NullPointerException when outer is missing.
        if (outer == null) {
            throw null;
        } else {
            this.outer = outer;
            this.account = account;
            this.item = item;
        }
    }
}
