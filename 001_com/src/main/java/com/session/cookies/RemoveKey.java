/*
 * Fold step for RemoveKeys that returns the session with one key removed, using Play's Session
 * minus operator. The outer argument is ignored and no state is kept.
 */
package com.session.cookies;

import play.api.mvc.Session;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class RemoveKey extends AbstractFunction2 implements Serializable {
    @Override
    public final Object apply(Object v1, Object v2) {
        return removeKey((Session)v1, (String)v2);
    }

    public final Session removeKey(Session session, String key)  {
            return session.$minus(key);
    }

    public static final long serialVersionUID = 0L;


    public RemoveKey(final RemoveKeys outer){

    }
}
