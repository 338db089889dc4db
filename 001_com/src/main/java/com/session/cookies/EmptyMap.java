/*
 * Default supplier that returns an empty immutable Scala Map. createCookie passes it to getOrElse,
 * so an absent result adds no session keys to the cookie.
 */
package com.session.cookies;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;

public final class EmptyMap extends AbstractFunction0 implements Serializable {
    @Override
    public final Object apply() {
        return emptyMap();
    }

    public final Map emptyMap()  {
        return Predef$.MODULE$.Map().empty();
    }

    public static final long serialVersionUID = 0L;


    public EmptyMap(){

    }
}
