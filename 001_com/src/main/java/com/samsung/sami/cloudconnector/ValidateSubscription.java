/*
 * Two-argument function that unsubscribe passes to execute in the step-resolver position. It
 * checks the subscription against the handler through the connector settings and returns their Or.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class ValidateSubscription extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService service;

    public final Or validate(ConnectorHandler handler, DeviceInfo2 subscription) {
        return this.service.getConfig().getSettings().validate(handler, subscription);
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return this.validate((ConnectorHandler)v1, (DeviceInfo2)v2);
    }

    /**
     * A null service throws NullPointerException.
     */
    public ValidateSubscription(SubscriptionService service) {
        if (service == null) {
            throw null;
        } else {
            this.service = service;
        }
    }
}
