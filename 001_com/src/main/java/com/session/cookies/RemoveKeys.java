/*
 * Removes every key of keyMap from a session by folding RemoveKey over those keys, starting from
 * the given session, and returns the remaining data map. For example, keyMap with keys a and b
 * applied to a session holding a and c leaves only c. createCookie uses it so sessionMap's keys
 * replace the result's own.
 */
package com.session.cookies;

import play.api.mvc.Session;

import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;

public final class RemoveKeys extends AbstractFunction1 implements Serializable {
    @Override
    public final Object apply(Object v1) {
        return removeKeys((Session)v1);
    }

    public final Map removeKeys(Session session)  {
            return ((Session) keyMap.keys().foldLeft(session, new RemoveKey(this))).data();

    }

    public static final long serialVersionUID = 0L;
    private final Map keyMap;

    public RemoveKeys(Map keyMap){
        this.keyMap = keyMap;
    }
}
