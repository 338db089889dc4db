/*
 * Function over an Or that rewrites a successful Play result through ResultRewriter. It holds the
 * optional fallback and the state decorator that the rewriter reads through its owner.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ResultMapper extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    public final Option fallback;
    public final OauthStateParameter decorator;

    public final Or mapResult(final Or result) {
        // scalactic's map applies only to the Good side, so a Bad passes through unchanged.
        return result.map (new ResultRewriter (this));
    }

    @Override
    public final Object apply(final Object result) {
        return mapResult ((Or) result);
    }

	public ResultMapper (final AppComponents controller, final Option fallback, final OauthStateParameter decorator)
	{
		this.fallback = fallback;
		this.decorator = decorator;
	}
}
