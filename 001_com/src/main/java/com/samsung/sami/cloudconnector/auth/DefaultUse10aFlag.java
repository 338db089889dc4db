/*
 * Supplies true for use10a when that key is absent from the config JSON read by ConfigFactory.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction0$mcZ$sp;
import scala.runtime.BoxesRunTime;

public final class DefaultUse10aFlag extends AbstractFunction0$mcZ$sp implements Serializable {
    public static final long serialVersionUID = 0L;

    public final boolean defaultValue() {
        return apply$mcZ$sp();
    }

    /**
     * Boolean-specialized body that both defaultValue and the boxed apply route through, so this
     * true is the only place the default lives.
     */
    public boolean apply$mcZ$sp() {
        return true;
    }

    @Override
    public final Object apply() {
        return BoxesRunTime.boxToBoolean(defaultValue());
    }

    public DefaultUse10aFlag(ConfigFactory factory) {}
}
