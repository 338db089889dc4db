/*
 * Supplies 200 as the success status that ConfigFactory uses when statusAcceptNotification is
 * absent from the config JSON.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction0$mcI$sp;
import scala.runtime.BoxesRunTime;

public final class DefaultStatusCode extends AbstractFunction0$mcI$sp implements Serializable {
    public static final long serialVersionUID = 0L;

    public final int defaultValue() {
        return apply$mcI$sp();
    }

    /**
     * Int-specialized body that both defaultValue and the boxed apply route through, so the 200
     * here is the only place the default lives.
     */
    public int apply$mcI$sp() {
        return 200;
    }

    @Override
    public final Object apply() {
        return BoxesRunTime.boxToInteger(defaultValue());
    }

    public DefaultStatusCode(ConfigFactory factory) {}
}
