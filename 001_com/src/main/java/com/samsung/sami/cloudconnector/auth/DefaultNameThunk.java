package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.Null$;

/**
 * Default for an absent secret in DefaultedDeviceFactory. It always yields null.
 */
public final class DefaultNameThunk extends AbstractFunction0<String> implements Serializable {
    public static final long serialVersionUID = 0L;

    public DefaultNameThunk(DefaultedDeviceFactory factory) {
    }

    public final Null$ defaultValue() {
        return null;
    }

    /**
     * apply always returns null, so a missing secret becomes null.
     */
    public final String apply() {
        defaultValue();
        return null;
    }
}
