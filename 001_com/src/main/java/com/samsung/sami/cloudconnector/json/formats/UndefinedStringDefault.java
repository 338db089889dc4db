/*
 * Supplies the placeholder name "undef" when CloudSourceBuilder receives no name. apply and
 * defaultValue return the same string, computed only when the name Option is empty.
 */
package com.samsung.sami.cloudconnector.json.formats;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

    public final class UndefinedStringDefault
                        extends AbstractFunction0<String>
                        implements Serializable {

        public static final long serialVersionUID = 0;

        public UndefinedStringDefault(final CloudSourceBuilder bldr) {
            super();
        }

        public String defaultValue() { return "undef"; }

        @Override
        public String apply() { return defaultValue(); }
    }
