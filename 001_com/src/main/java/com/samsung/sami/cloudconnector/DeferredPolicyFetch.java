/*
 * Deferred fetchWithPolicy call: it captures the account, query, item and Operation policy and
 * performs the fetch on the wrapped delegate only when applied as a Scala function.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Operation;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DeferredPolicyFetch extends AbstractFunction0 implements Serializable {
    private final CloudActions outer;
    public static final long serialVersionUID = 0L;
    private final ConnectorHandler account;
    private final RequestDefinition query;
    private final DeviceInfo2 item;
    private final Operation policy;

    public final Or invoke() {
        // The delegate is read through outer at this moment, and its Or is returned unchanged.
        return outer.delegate.fetchWithPolicy(account, query, item, policy);
    }

    @Override
    public final Object apply() {
        return invoke();
    }

    public DeferredPolicyFetch(final CloudActions outer, final ConnectorHandler account, final RequestDefinition query, final DeviceInfo2 item, final Operation policy) {
        // throw null raises a NullPointerException, so a missing CloudActions fails at
        // construction; the query, item and policy may still be null.
        if (outer == null) {
            throw null;
        } else {
            this.outer = outer;
            this.account = account;
            this.query = query;
            this.item = item;
            this.policy = policy;
        }
    }
}
