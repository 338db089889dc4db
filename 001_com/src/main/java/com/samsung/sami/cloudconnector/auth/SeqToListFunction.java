package com.samsung.sami.cloudconnector.auth;

import java.util.List;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.runtime.AbstractFunction1;

/**
 * Turns present permissions into a java.util.List view. It runs only inside Option.map, so it never sees
 * an absent value.
 */
public final class SeqToListFunction extends AbstractFunction1<Seq<Tuple2<String,String>>,List<Tuple2<String,String>>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public SeqToListFunction(DefaultedDeviceFactory factory) {
    }

    public final List<Tuple2<String, String>> apply(Seq v1) {
        return seqAsJavaList(v1);
    }

    public final List<Tuple2<String, String>> seqAsJavaList(Seq<Tuple2<String, String>> ts) {
        return JavaConverters$.MODULE$.seqAsJavaListConverter(ts).asJava();
    }
}
