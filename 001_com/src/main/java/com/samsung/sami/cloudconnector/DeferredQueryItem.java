/*
 * Deferred fetchByQueryItem call: it keeps an account, a request definition and an item and hands
 * them to the delegate only when apply runs.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DeferredQueryItem extends AbstractFunction0 implements Serializable {
    private final CloudActions outer;
    public static final long serialVersionUID = 0L;
    private final ConnectorHandler account;
    private final RequestDefinition query;
    private final DeviceInfo2 item;

    public final Or invoke() {
        // Arguments go through in the delegate's order (account, query, item), and the Or result
        // is returned untouched.
        return outer.delegate.fetchByQueryItem(account, query, item);
    }

    @Override
    public final Object apply() {
        return invoke();
    }

    public DeferredQueryItem (final CloudActions outer, final ConnectorHandler account, final RequestDefinition query, final DeviceInfo2 item) {
        // throw null raises a NullPointerException when outer is missing; the other arguments are
        // not checked.
        if (outer == null) {
            throw null;
        } else {
            this.outer = outer;
            this.account = account;
            this.query = query;
            this.item = item;
        }
    }
}
