/*
 * Turns an AuthRequest back into its Option of fields through the companion's unapply, so
 * ConfigFormats can wrap it with unlift as the writing half of the cron action format.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.AuthRequest;
import com.samsung.sami.cloudconnector.model.AuthRequestCompanion;

public final  class ActionExtractor extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Option unapplyAction(final AuthRequest action) {
        return AuthRequestCompanion.instance.unapply(action);
    }

    @Override
    public final Object apply(Object o) {
        // The cast throws ClassCastException for anything but an AuthRequest.
        return unapplyAction((AuthRequest) o);
    }
}
