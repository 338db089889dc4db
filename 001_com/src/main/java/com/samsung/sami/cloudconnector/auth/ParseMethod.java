/*
 * Function used while reading configs that turns a method name string into an HttpMethod2. The
 * constructor ignores its builder.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.HttpMethod2;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.StringOps;
import scala.runtime.AbstractFunction1;

/** Parses an HTTP method name regardless of its case, e.g. "POST" becomes Post. */
public final class ParseMethod extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final HttpMethod2 parseMethod (String name) {
    // Lowercasing first and then capitalizing gives the constant's spelling: "pOsT" becomes
    // "post", then "Post". A null name throws NullPointerException at toLowerCase.
    return HttpMethod2.valueOf(new StringOps(Predef$.MODULE$.augmentString(name.toLowerCase()))
            .capitalize());
  }

  @Override
  public final Object apply (Object o) {
    return parseMethod((String) o);
  }

  public ParseMethod (CfgReadsBuilder builder) {}
}
