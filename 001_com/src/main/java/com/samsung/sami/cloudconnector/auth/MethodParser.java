/*
 * Turns the accessTokenMethod string into an HttpMethod2 by lower-casing it and capitalizing the
 * first letter, so "POST", "post" and "Post" all look up the name Post.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.StringOps;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.HttpMethod2;

public final class MethodParser extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final HttpMethod2 parseMethod(final String method) {
        // valueOf throws IllegalArgumentException when no constant has the resulting name, and a
        // null string throws on toLowerCase.
        return HttpMethod2.valueOf(new StringOps(Predef$.MODULE$.augmentString(method.toLowerCase())).capitalize());
    }

    @Override
    public final Object apply(Object o) {
        return parseMethod((String) o);
    }

    public MethodParser(ConfigFactory factory) {}
}
