/*
 * Gives ConfigFactory an empty Seq for the polling slot when the polling key is absent, so such a
 * config carries no cron actions.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.runtime.AbstractFunction0;

public final class EmptyScopeDefault extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    public final Seq emptySeq() {
        return (Seq)Seq$.MODULE$.empty();
    }

    @Override
    public final Object apply() {
        return emptySeq();
    }

    public EmptyScopeDefault(ConfigFactory factory) {}
}
