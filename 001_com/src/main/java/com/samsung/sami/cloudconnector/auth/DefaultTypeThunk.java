package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.Null$;

/**
 * Default for an absent token in DefaultedDeviceFactory. It always yields null.
 */
public final class DefaultTypeThunk extends AbstractFunction0<String> implements Serializable {
    public static final long serialVersionUID = 0L;

    public DefaultTypeThunk(DefaultedDeviceFactory factory) {
    }

    public final Null$ defaultValue() {
        return null;
    }

    /**
     * apply always returns null, so a missing token becomes null.
     */
    public final String apply() {
        defaultValue();
        return null;
    }
}
