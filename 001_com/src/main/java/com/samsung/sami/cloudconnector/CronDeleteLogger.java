/*
 * Turns the Or result of deleting a device's cron polling into a boolean and logs the outcome
 * under the device id.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.StringContext;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class CronDeleteLogger extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService owner;
    private final String did;

    public CronDeleteLogger(SubscriptionService owner, String did) {
        this.owner = owner;
        this.did = did;
    }

    /**
     * A Good is logged at debug level and gives true; a Bad is logged at error level and gives
     * false. The Bad's contents are not logged, only the device id.
     */
    public final boolean logResult(Or res) {
        boolean ok;
        if (res instanceof Good) {
            // The interpolation puts did after the fixed text, so did "d1" logs "Deleted all cron
            // polling for did d1".
            owner.getLogger().debug(new StringContext(Predef$.MODULE$.wrapRefArray((Object[]) new String[]{"Deleted all cron polling for did ",
                    ""})).s(Predef$.MODULE$.genericWrapArray(new Object[]{did})));
            ok = true;
        } else {
            // Or has only Good and Bad, so MatchError is reached only by null or an unexpected
            // subtype.
            if (!(res instanceof Bad)) {
                throw new MatchError(res);
            }
            owner.getLogger().error(new StringContext(Predef$.MODULE$.wrapRefArray((Object[]) new String[]{"Unexpected error when deleting cron polling for did ",
                    ""})).s(Predef$.MODULE$.genericWrapArray(new Object[]{did})));
            ok = false;
        }
        return ok;
    }

    @Override
    public final Object apply(Object o) {
        return BoxesRunTime.boxToBoolean(logResult((Or) o));
    }
}
