/*
 * Gives ConfigFactory an empty Seq for the scopes slot when the scope key is absent from the
 * config JSON.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.runtime.AbstractFunction0;

public final class EmptySeqDefault extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    public final Seq emptySeq() {
        return (Seq)Seq$.MODULE$.empty();
    }

    @Override
    public final Object apply() {
        return emptySeq();
    }

    public EmptySeqDefault(ConfigFactory factory) {}
}
