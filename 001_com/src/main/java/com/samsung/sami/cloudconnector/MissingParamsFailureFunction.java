/*
 * Produces the Bad result that OAuth1Flow falls back to when the callback has no usable
 * oauth_verifier or the session lacks the request token or its secret. It first logs what the
 * request did carry. It is passed to getOrElse, so it runs only when that chain yields None.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.FailureDefaults;

import org.scalactic.Bad;

import play.api.mvc.Request;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class MissingParamsFailureFunction extends AbstractFunction0<Bad> implements Serializable {
    public final Bad missingParamsFailure() {
        // only the session keys are logged, the session holds the request token secret
        flow.getLogger().debug("Session data = " + request.session().data().keySet() + "" +
                "queryParams = " + request.queryString());
        // The same message is returned whichever piece was missing, so the debug log above is the
        // only way to tell the cases apart.
        return new Bad(
                new Failure2("Impossible to retrieve oauth_verifier or session information in callback request.",
                        FailureDefaults.INSTANCE.defaultValue())
        );
    }

    @Override
    public final Bad apply() {
        return missingParamsFailure();
    }
    private final OAuth1Flow flow;

    private final Request request;
    public static final long serialVersionUID = 0L;
    public MissingParamsFailureFunction(OAuth1Flow flow, Request request) {
        if (flow == null) {
            throw new NullPointerException();
        } else {
            this.flow = flow;
        }
        this.request = request;
    }
}
