/*
 * Rebuilds a string pair with String.valueOf applied to both parts, so a null part becomes the
 * text "null".
 */
package com.samsung.sami.cloudconnector.auth;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class StringPairMapper extends AbstractFunction1<Tuple2<String, String>, Tuple2<String, String>> implements Serializable {
    public final Tuple2<String, String> toStringPair(Tuple2<String, String> pair) {
        if (pair != null) {
            String key = pair._1();
            String val = pair._2();

            // For example, ("k", null) becomes ("k", "null"), while a null pair itself throws
            // MatchError.
            return new Tuple2<String, String>(
                String.valueOf(key),
                String.valueOf(val)
            );
        } else
            throw new MatchError(pair);
    }

    @Override
    public final Tuple2<String, String> apply(Tuple2<String, String> pair) {
        return toStringPair(pair);
    }

    public static final long serialVersionUID = 0L;
}
