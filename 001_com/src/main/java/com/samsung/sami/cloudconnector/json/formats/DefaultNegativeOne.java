/*
 * Supplies -1 as the fallback version when CloudSourceBuilder receives no version.
 */
package com.samsung.sami.cloudconnector.json.formats;

import scala.Serializable;
import scala.runtime.AbstractFunction0$mcI$sp;
import scala.runtime.BoxesRunTime;

    public final class DefaultNegativeOne
                        extends AbstractFunction0$mcI$sp
                        implements Serializable {

        public static final long serialVersionUID = 0;

        public DefaultNegativeOne(final CloudSourceBuilder bldr) {
            super();
        }

        public int defaultValue() { return apply$mcI$sp(); }

        /**
         * The int path returns the primitive directly, and apply boxes it for callers that need an
         * Object, as getOrElse does.
         */
        public int apply$mcI$sp() { return -1; }

        @Override
        public Object apply() { return BoxesRunTime.boxToInteger(defaultValue()); }
    }
