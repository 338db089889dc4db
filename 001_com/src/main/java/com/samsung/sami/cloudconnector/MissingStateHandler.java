/*
 * Fallback thunk that SessionState.readState runs only when the session lacks a did or mobile
 * value. It logs a warning and the whole request through the request logger, then yields None, so
 * the read reports that there is no state.
 */
package com.samsung.sami.cloudconnector;

import play.api.mvc.Request;

import com.samsung.sami.cloudconnector.auth.RequestLogger;

import scala.None$;
import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.StringOps;
import scala.runtime.AbstractFunction0;

public final class MissingStateHandler extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Request request;

    public final None$ handleMissingState() {
        // stripMargin drops everything up to and including each leading '|', so the warning is
        // logged as three lines without the source indentation.
        SessionState.instance.getLogger().warn((new StringOps(Predef$.MODULE$.augmentString("\n                |Can't recover state from session in http request.\n                |This might be due to OM-652.\n                |Debug info below:"))).stripMargin());
        RequestLogger.INSTANCE.logRequest(this.request, SessionState.instance.getLogger());
        return None$.MODULE$;
    }

    @Override
    public final Object apply() {
        return this.handleMissingState();
    }

    public MissingStateHandler(Request request) {
        this.request = request;
    }
}
