/*
 * Deferred fetchByAccount call that holds just the account and asks the delegate for it when
 * applied.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ConnectorHandler;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DeferredSingleFetch extends AbstractFunction0 implements Serializable {
    private final CloudActions outer;
    public static final long serialVersionUID = 0L;
    private final ConnectorHandler account;

    public final Or invoke() {
        // The delegate is read through outer at call time, and its Or is returned as is.
        return outer.delegate.fetchByAccount(account);
    }

    @Override
    public final Object apply() {
        return invoke();
    }

    public DeferredSingleFetch(final CloudActions outer, final ConnectorHandler account) {
        // throw null raises a NullPointerException when outer is missing.
        if (outer == null) {
            throw null;
        } else {
            this.outer = outer;
            this.account = account;
        }
    }
}
