/*
 * Tests whether a string starts with the prefix from FileKeyConfig, for use as a Scala predicate;
 * PrefixStripper removes that same prefix.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

import com.samsung.sami.cloudconnector.model.FileKeyConfig;

public final class HasPrefixPredicate extends AbstractFunction1<String, Object> implements Serializable {
    public final boolean hasPrefix(String str) {
        return str.startsWith(FileKeyConfig.instance.getPrefix());
    }

    @Override
    public final Object apply(String str) {
        // The boolean is boxed because, from Java, a Function1 that returns a Boolean has an
        // Object result.
        return BoxesRunTime.boxToBoolean(hasPrefix(str));
    }

    public static final long serialVersionUID = 0L;
}
