/*
 * Turns a Java list of string pairs into a mutable Scala Buffer backed by that list, so a change
 * made through either one shows in both. DeviceUnapplyFunction applies it inside Option.map, so a
 * null tag list never reaches it.
 */
package com.samsung.sami.cloudconnector.auth;

import java.util.List;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.JavaConverters$;
import scala.collection.mutable.Buffer;
import scala.runtime.AbstractFunction1;

public final class ListToBufferFunction extends AbstractFunction1<List<Tuple2<String, String>>, Buffer<Tuple2<String, String>>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public ListToBufferFunction(DeviceUnapplyFunction outer) {
    }

    public final Buffer<Tuple2<String, String>> apply(List v1) {
        return javaListAsBuffer(v1);
    }

    public final Buffer<Tuple2<String, String>> javaListAsBuffer(List<Tuple2<String, String>> lst) {
        return JavaConverters$.MODULE$.asScalaBufferConverter(lst).asScala();
    }
}
