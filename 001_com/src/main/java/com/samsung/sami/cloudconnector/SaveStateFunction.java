/*
 * Function from a request header to a Result. It writes the OAuth state from the rewriter owner's
 * decorator field into the session of the captured result through SessionState.storeState.
 */
package com.samsung.sami.cloudconnector;

import play.api.mvc.RequestHeader;
import play.api.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class SaveStateFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final ResultRewriter rewriter;
    private final Result result;

    public final Result storeSession(RequestHeader rh) {
        return SessionState.instance.storeState(this.rewriter.getOwner().decorator, rh, this.result);
    }

    @Override
    public final Object apply(Object v1) {
        return this.storeSession((RequestHeader)v1);
    }

    /**
     * A null rewriter throws NullPointerException; the owner's decorator is read only when the
     * function is applied.
     */
    public SaveStateFunction(ResultRewriter rewriter, Result result) {
        if (rewriter == null) {
            throw null;
        } else {
            this.rewriter = rewriter;
            this.result = result;
        }
    }
}
