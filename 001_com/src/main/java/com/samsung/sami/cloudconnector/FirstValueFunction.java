/*
 * Picks the first value of a repeated query parameter; OAuth1Flow uses it for oauth_verifier. For
 * example, ?oauth_verifier=a&oauth_verifier=b gives Some(a), and an empty sequence gives None. The
 * flow argument is not stored.
 */
package com.samsung.sami.cloudconnector;

import scala.Option;
import scala.Serializable;
import scala.collection.Seq;
import scala.runtime.AbstractFunction1;

public final class FirstValueFunction extends AbstractFunction1<Seq<String>, Option<String>> implements Serializable {
    public final Option<String> firstOf(Seq<String> vals) {
        return vals.headOption();
    }

    @Override
    public final Option<String> apply(Seq<String> vals) {
        return firstOf(vals);
    }
    public static final long serialVersionUID = 0L;
    public FirstValueFunction(OAuth1Flow flow) { }
}
