/*
 * Deferred action call: when invoked with no arguments it runs the command's action on the device
 * through the definition's settings and the connector client, and returns the settings' Or result
 * unchanged.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExecuteActionFunction extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final ActionProcessor outer;
    private final CloudConnectorDef ccd;
    private final DeviceInfo info;
    private final ConnectorHandler client;

    public final Or execute() {
        // The action is read from the outer ActionProcessor's command at call time, not at
        // construction.
        return this.ccd.getSettings().runAction(this.client, this.outer.cmd.getAction(), this.info);
    }

    @Override
    public final Object apply() {
        return execute();
    }

    public ExecuteActionFunction(ActionProcessor outer, CloudConnectorDef ccd, DeviceInfo info, ConnectorHandler client) {
        if (outer == null) {
            throw null;
        }
        this.outer = outer;
        this.ccd = ccd;
        this.info = info;
        this.client = client;
    }
}
