/*
 * Converts a Scala Seq of strings to a java.util.List through JavaConverters, so Scala results can
 * be handed to Java APIs that expect a List.
 */
package com.samsung.sami.cloudconnector.auth;

import java.util.List;

import scala.Serializable;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.runtime.AbstractFunction1;

public final class SeqToJavaList extends AbstractFunction1<Seq<String>, List<String>> implements Serializable {
    public final List<String> toJavaList(Seq<String> scalaSeq) {
        return JavaConverters$.MODULE$.seqAsJavaListConverter(scalaSeq).asJava();
    }

    @Override
    public final List<String> apply(Seq<String> scalaSeq) {
        return toJavaList(scalaSeq);
    }

    public static final long serialVersionUID = 0L;
}
