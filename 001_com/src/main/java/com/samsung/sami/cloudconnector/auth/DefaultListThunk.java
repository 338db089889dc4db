package com.samsung.sami.cloudconnector.auth;

import java.util.List;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction0;
import scala.runtime.Null$;

public final class DefaultListThunk extends AbstractFunction0<List<Tuple2<String,String>>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public DefaultListThunk(DefaultedDeviceFactory factory) {
    }

    public final Null$ defaultValue() {
        return null;
    }

    /**
     * Always returns null, so CloudConfig gets null permissions rather than an empty list.
     */
    public final List<Tuple2<String, String>> apply() {
        defaultValue();
        return null;
    }
}
