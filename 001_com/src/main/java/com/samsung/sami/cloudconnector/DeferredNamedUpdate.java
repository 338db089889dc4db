/*
 * Deferred updateNamed call that holds an account, an item and a name, and forwards them to the
 * delegate's updateNamed when applied.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DeferredNamedUpdate extends AbstractFunction0 implements Serializable {
    private final CloudActions outer;
    public static final long serialVersionUID = 0L;
    private final ConnectorHandler account;
    private final DeviceInfo2 item;
    private final String name;

    public final Or invoke() {
        // The same three values reach the delegate each time apply is called, so a repeated apply
        // repeats the update.
        return outer.delegate.updateNamed(account, item, name);
    }

    @Override
    public final Object apply() {
        return invoke();
    }

    public DeferredNamedUpdate(final CloudActions outer, final ConnectorHandler account, final DeviceInfo2 item, final String name) {
        // throw null raises a NullPointerException when outer is missing.
        if (outer == null) {
            throw null;
        } else {
            this.outer = outer;
            this.account = account;
            this.item = item;
            this.name = name;
        }
    }
}
