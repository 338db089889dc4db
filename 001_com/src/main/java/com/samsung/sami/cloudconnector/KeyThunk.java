/*
 * Supplies a parameter entry's original key lazily, as the fallback when a rename lookup finds no
 * mapping.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction0;

public final class KeyThunk extends AbstractFunction0 implements Serializable {

    public static final long serialVersionUID = 0L;
    /**
     * Entry being remapped; only its key is read.
     */
    private final Tuple2 entry;

    public final String getKey() {
        return (String) entry._1();
    }

    @Override
    public final Object apply() {
        return getKey();
    }

    public KeyThunk(ParamKeyRemapper parent, Tuple2 entry) {
        this.entry = entry;
    }
}
