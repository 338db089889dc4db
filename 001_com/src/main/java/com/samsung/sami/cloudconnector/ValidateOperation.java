/*
 * Four-argument function that unsubscribe passes to execute as the per-step operation. It
 * delegates to the connector settings' validateStep for the handler, step, subscription and
 * response, and returns the Or that SubscriptionEventHandler branches on.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.Serializable;
import scala.runtime.AbstractFunction4;

public final class ValidateOperation extends AbstractFunction4 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService service;

    /**
     * The handler argument is the service's validator, supplied by ProcessEventAttempt.
     */
    public final Or validate(ConnectorHandler handler, RequestDefinition step, DeviceInfo2 subscription, ApiResponse response) {
        return this.service.getConfig().getSettings().validateStep(handler, step, subscription, response);
    }

    @Override
    public final Object apply(Object v1, Object v2, Object v3, Object v4) {
        return this.validate((ConnectorHandler)v1, (RequestDefinition)v2, (DeviceInfo2)v3, (ApiResponse)v4);
    }

    /**
     * A null service throws NullPointerException.
     */
    public ValidateOperation(SubscriptionService service) {
        if (service == null) {
            throw null;
        } else {
            this.service = service;
        }
    }
}
