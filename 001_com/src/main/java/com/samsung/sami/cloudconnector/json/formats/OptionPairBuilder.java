/*
 * Two-argument function that puts the optional status and the optional source read by
 * DeviceInfoStatusReads into one Tuple2, in that order.
 */
package com.samsung.sami.cloudconnector.json.formats;

import scala.Option;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class OptionPairBuilder extends AbstractFunction2 implements Serializable {
    @Override
    public final Object apply(final Object status, Object source) {
        // Both arguments are cast to Option, so any other type throws ClassCastException before
        // the pair is built.
        return pair((Option) status, (Option) source);
    }

    public final Tuple2 pair(final Option statusO, Option sourceO) {
        return new Tuple2(statusO, sourceO);
    }
    public static final long serialVersionUID = 0L;

    public OptionPairBuilder(final DeviceInfoStatusReads outer) {
    }
}
