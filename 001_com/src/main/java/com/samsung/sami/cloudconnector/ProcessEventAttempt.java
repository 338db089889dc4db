/*
 * Thunk that applies a subscription handler's operation to one API response, passing the service
 * validator, the current step and the subscription. SubscriptionEventHandler runs it through
 * ConnectorUtilsImpl.attempt and branches on the Or it returns.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import com.samsung.sami.cloudconnector.model.ApiResponse;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ProcessEventAttempt extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionEventHandler handler;
    private final ApiResponse response;

    public final Or attempt() {
        return (Or)this.handler.operation.apply(this.handler.getService().getValidator(), this.handler.step, this.handler.subscription, this.response);
    }

    @Override
    public final Object apply() {
        return this.attempt();
    }

    /**
     * A null handler throws NullPointerException before any field is set.
     */
    public ProcessEventAttempt(SubscriptionEventHandler handler, ApiResponse response) {
        if (handler == null) {
            throw null;
        } else {
            this.handler = handler;
            this.response = response;
        }
    }
}
