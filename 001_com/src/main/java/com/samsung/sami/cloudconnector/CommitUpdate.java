/*
 * Deferred step that hands an API response back to the device settings. commit passes the owning
 * RequestHandler's context action, the UpdateStep's request, the handler's DeviceInfo2 and the
 * response to processDeviceResponse, and returns its Or. UpdateStep wraps it as a Function0 for
 * ConnectorUtilsImpl.attempt, which decides when it is called.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import com.samsung.sami.cloudconnector.model.ApiResponse;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class CommitUpdate extends AbstractFunction0 implements Serializable {
    public CommitUpdate(final UpdateStep updateStep, ApiResponse response) {
        if(updateStep == null)
            throw null;
        else {
            this.updateStep = updateStep;
            this.response = response;
        }
    }

    @Override
    public final Object apply() {
        return commit();
    }

    public final Or commit() {
        return updateStep.getOwner().getContext().device.getSettings().processDeviceResponse(
                updateStep.getOwner().getContext().action, updateStep.request,
                updateStep.getOwner().settings, response);
    }

    private final UpdateStep updateStep;
    private final ApiResponse response;

    public static final long serialVersionUID = 0L;
}
