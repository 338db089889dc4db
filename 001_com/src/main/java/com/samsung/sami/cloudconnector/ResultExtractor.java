/*
 * A function that takes a pair, such as the one RedirectResponder builds, and returns its second
 * element as a Play Result, dropping the first.
 */
package com.samsung.sami.cloudconnector;

import play.api.mvc.Result;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class ResultExtractor extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result extractResult(Tuple2 pair) {
        if(pair != null) {
            return (Result)pair._2();
        }
        // A null pair raises MatchError instead of returning null.
        throw new MatchError(pair);
    }

    @Override
    public Object apply(Object v1) {
        return this.extractResult((Tuple2)v1);
    }

    public ResultExtractor(OAuthClient authenticator) {
    }
}
