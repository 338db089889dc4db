/*
 * Deferred fetchByKeyItem call that carries an account, an Action key and an item, and runs the
 * delegate's lookup only when apply is called.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.Action;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DeferredKeyLookup extends AbstractFunction0 implements Serializable {
    private final CloudActions outer;
    public static final long serialVersionUID = 0L;
    private final ConnectorHandler account;
    private final Action key;
    private final DeviceInfo2 item;

    public final Or invoke() {
        // The key and item go to the delegate in this order; the Or result is returned untouched.
        return outer.delegate.fetchByKeyItem(account, key, item);
    }

    @Override
    public final Object apply() {
        return invoke();
    }

    public DeferredKeyLookup(final CloudActions outer, final ConnectorHandler account, final Action key, final DeviceInfo2 item) {
        // throw null raises a NullPointerException when no CloudActions is passed; key and item
        // are not checked.
        if (outer == null) {
            throw null;
        } else {
            this.outer = outer;
            this.account = account;
            this.key = key;
            this.item = item;
        }
    }
}
