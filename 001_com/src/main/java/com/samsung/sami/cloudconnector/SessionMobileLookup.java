/*
 * Given a did already read from the session, looks up the session's mobile value and turns it into
 * a state parameter through StateParameterBuilder. A missing mobile key gives None.
 */
package com.samsung.sami.cloudconnector;

import play.api.mvc.Request;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class SessionMobileLookup extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Public so StateParameterBuilder can read the session's ref value from the same request.
     */
    public final Request request;

    public final Option lookupMobile(String did) {
        return this.request.session().get("mobile").map(new StateParameterBuilder(this, did));
    }

    @Override
    public final Object apply(Object v1) {
        return this.lookupMobile((String)v1);
    }

    public SessionMobileLookup(Request request) {
        this.request = request;
    }
}
