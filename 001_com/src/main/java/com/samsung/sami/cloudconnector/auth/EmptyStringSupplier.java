/*
 * Supplies an empty string as a Scala Function0; it behaves the same as BlankStringSupplier.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class EmptyStringSupplier extends AbstractFunction0<String> implements Serializable {
    public final String emptyString() {
        return "";
    }

    @Override
    public final String apply() {
        return emptyString();
    }

    public static final long serialVersionUID = 0L;
}
