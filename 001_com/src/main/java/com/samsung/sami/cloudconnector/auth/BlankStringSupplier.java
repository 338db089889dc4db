/*
 * Supplies an empty string as a Scala Function0, for APIs that take a lazily computed default
 * value.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class BlankStringSupplier extends AbstractFunction0<String> implements Serializable {
    public final String blankString() {
        return "";
    }

    @Override
    public final String apply() {
        return blankString();
    }

    public static final long serialVersionUID = 0L;
}
