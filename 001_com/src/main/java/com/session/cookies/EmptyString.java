/*
 * Default supplier that returns the empty string, used by SessionFromResult when a result has no
 * Set-Cookie header. The outer argument is ignored.
 */
package com.session.cookies;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class EmptyString extends AbstractFunction0 implements Serializable {
    @Override
    public final Object apply() {
        return emptyString();
    }

    public final String emptyString()  {
        return "";
    }

    public static final long serialVersionUID = 0L;


    public EmptyString(final SessionFromResult outer){

    }
}
