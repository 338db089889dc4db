/*
 * Drops the FileKeyConfig prefix from a string by cutting off as many characters as the prefix is
 * long.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.FileKeyConfig;

public final class PrefixStripper extends AbstractFunction1<String, String> implements Serializable {
    public final String stripPrefix(String str) {
        // Whatever the first characters are, they are cut, so callers must check the string with
        // HasPrefixPredicate first. With a 4-character prefix, "abcdNAME" becomes "NAME", and a
        // string shorter than the prefix throws StringIndexOutOfBoundsException.
        return str.substring(
            FileKeyConfig.instance.getPrefix().length()
        );
    }

    @Override
    public final String apply(String str) {
        return stripPrefix(str);
    }

    public static final long serialVersionUID = 0L;
}
