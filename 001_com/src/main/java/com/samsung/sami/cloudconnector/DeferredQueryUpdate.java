/*
 * Deferred updateByQuery call that captures the account, query and ApiResponse update and applies
 * them to the delegate only when invoked through apply.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DeferredQueryUpdate extends AbstractFunction0 implements Serializable {
    private final CloudActions outer;
    public static final long serialVersionUID = 0L;
    private final ConnectorHandler account;
    private final RequestDefinition query;
    private final ApiResponse update;

    public final Or invoke() {
        // The delegate is reached through outer at call time; its Or result is returned unchanged.
        return outer.delegate.updateByQuery(account, query, update);
    }

    @Override
    public final Object apply() {
        return invoke();
    }

    public DeferredQueryUpdate(final CloudActions outer, final ConnectorHandler account, final RequestDefinition query, final ApiResponse update) {
        // throw null raises a NullPointerException, so a missing CloudActions fails here rather
        // than inside attempt.
        if (outer == null) {
            throw null;
        } else {
            this.outer = outer;
            this.account = account;
            this.query = query;
            this.update = update;
        }
    }
}
