/*
 * Zero-argument function that returns the Result captured at construction.
 */
package com.samsung.sami.cloudconnector;

import play.api.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ResultThunk extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Result upstream;

    public final Result getResult() {
        return this.upstream;
    }

    /**
     * Every call returns the same Result reference; nothing is recomputed or rebuilt.
     */
    @Override
    public final Object apply() {
        return this.getResult();
    }

    public ResultThunk(ResultRewriter rewriter, Result upstream) {
        this.upstream = upstream;
    }
}
