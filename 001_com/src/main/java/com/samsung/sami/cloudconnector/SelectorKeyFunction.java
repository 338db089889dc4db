/*
 * Key extractor for groupBy: maps a request record to its selector, so records whose selectors are
 * equal under equals land in the same group.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ActionRequestRecord;
import com.samsung.sami.cloudconnector.model.DeviceSelector2;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class SelectorKeyFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final DeviceSelector2 selectorOf(ActionRequestRecord request) {
        return request.selector();
    }

    @Override
    public final Object apply(Object request) {
        return selectorOf((ActionRequestRecord)request);
    }

    public SelectorKeyFunction(ActionProcessor outer) {
    }
}
