/*
 * Supplies the empty string as the source when the pair given to CloudSourceBuilder has no source.
 * apply delegates to defaultValue, so both return the same value.
 */
package com.samsung.sami.cloudconnector.json.formats;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

    public final class EmptyStringDefault
                        extends AbstractFunction0<String>
                        implements Serializable {

        public static final long serialVersionUID = 0;

        public EmptyStringDefault(final CloudSourceBuilder bldr) {
            super();
        }

        public String defaultValue() { return ""; }

        @Override
        public String apply() { return defaultValue(); }
    }
