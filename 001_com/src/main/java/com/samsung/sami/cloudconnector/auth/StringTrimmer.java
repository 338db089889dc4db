/*
 * Removes leading and trailing characters up to U+0020, which covers spaces and control
 * characters, from a string; a null string throws NullPointerException.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class StringTrimmer extends AbstractFunction1<String, String> implements Serializable {
    public final String trimString(String str) {
        return str.trim();
    }

    @Override
    public final String apply(String str) {
        return trimString(str);
    }

    public static final long serialVersionUID = 0L;
}
