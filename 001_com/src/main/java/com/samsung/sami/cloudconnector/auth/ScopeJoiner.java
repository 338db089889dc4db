/*
 * Turns a key that has several values into a key with one space-separated value.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq;
import scala.runtime.AbstractFunction1;

public final class ScopeJoiner extends AbstractFunction1<Tuple2<String, Seq<String>>, Tuple2<String, String>> implements Serializable {
    public final Tuple2<String, String> joinScopes(Tuple2<String, Seq<String>> nameValues) {
        if (nameValues != null) {
            String key = nameValues._1();
            Seq<String> vals = nameValues._2();

            // ("scope", Seq("read", "write")) becomes ("scope", "read write"), and an empty Seq
            // gives an empty value.
            return new Tuple2<String, String>(
                key,
                vals.mkString(
                    " "
                )
            );
        } else
            throw new MatchError(nameValues);
    }

    @Override
    public final Tuple2<String, String> apply(Tuple2<String, Seq<String>> nameValues) {
        return joinScopes(nameValues);
    }

    public static final long serialVersionUID = 0L;
}
