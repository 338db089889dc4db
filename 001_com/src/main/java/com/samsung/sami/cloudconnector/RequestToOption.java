/*
 * Scala one-argument function that turns a Play request into the Option that
 * SessionState.instance.readState gives for it, so the lookup can be passed where a function value
 * is expected.
 */
package com.samsung.sami.cloudconnector;

import play.api.mvc.Request;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class RequestToOption extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Option resolveRequest (final Request request)
    {
		return SessionState.instance.readState (request);
    }

    @Override
    public final Object apply (final Object request)
    {
        return resolveRequest ((Request) request);
    }

	public RequestToOption(final AppComponents controller)
	{
	}
}
