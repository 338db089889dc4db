/*
 * Deferred fetchByQuery call that holds an account and a request definition and runs the
 * delegate's query fetch once attempt applies it.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DeferredQueryFetch extends AbstractFunction0 implements Serializable {
    private final CloudActions outer;
    public static final long serialVersionUID = 0L;
    private final ConnectorHandler account;
    private final RequestDefinition query;

    public final Or invoke() {
        // The Or from the delegate is passed back unchanged; apply widens it to Object.
        return outer.delegate.fetchByQuery(account, query);
    }

    @Override
    public final Object apply() {
        return invoke();
    }

    public DeferredQueryFetch(final CloudActions outer, final ConnectorHandler account, final RequestDefinition query) {
        // throw null raises a NullPointerException when no CloudActions is given.
        if (outer == null) {
            throw null;
        } else {
            this.outer = outer;
            this.account = account;
            this.query = query;
        }
    }
}
