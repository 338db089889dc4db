/*
 * Zero-argument function that returns the string it was built with, used as the getOrElse fallback
 * so an unmapped field name resolves to itself.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ValueThunk extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;
    private final String value;

    public final String getValue() {
        return value;
    }

    @Override
    public final Object apply() {
        return getValue();
    }

    public ValueThunk(AuthClient owner, String value) {
        this.value = value;
    }
}
