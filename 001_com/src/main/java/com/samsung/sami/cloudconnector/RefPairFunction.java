/*
 * Maps a ref string to the pair ("ref", value). SessionState.storeState applies it through
 * Option.map, so a state without a ref adds no ref key to the session.
 */
package com.samsung.sami.cloudconnector;

import scala.Predef$;
import scala.Predef$ArrowAssoc$;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class RefPairFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Tuple2 toRefPair(String it) {
        return Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("ref"), it);
    }

    @Override
    public final Object apply(Object v1) {
        return this.toRefPair((String)v1);
    }
}
