/*
 * Rewrites one Play result using the fallback setting of the ResultMapper that owns it.
 */
package com.samsung.sami.cloudconnector;

import play.api.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ResultRewriter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final ResultMapper owner;

    public final Result rewriteResult (final Result result)
    {
        // When fallback is Some(value), SaveStateFunction is applied to that value together with
        // this result; when it is None, ResultThunk supplies the result instead.
        return (Result)owner.fallback.map (new SaveStateFunction (this, result)).getOrElse (new ResultThunk (this, result));
    }

    public ResultMapper getOwner () { return this.owner; }

    @Override
    public final Object apply (final Object result)
    {
        return rewriteResult ((Result) result);
    }

    public ResultRewriter(final ResultMapper owner)
    {
		// throw null raises a NullPointerException when no owner is passed.
		if (owner == null)
		{
			throw null;
		} else
		{
			this.owner = owner;
		}
	}
}
