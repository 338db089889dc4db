/*
 * Supplies ApprovalStatus.NEW when the status half of the pair given to CloudSourceBuilder is
 * empty.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.ApprovalStatus;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

    public final class NewStateDefault
                        extends AbstractFunction0<ApprovalStatus>
                        implements Serializable {

        public static final long serialVersionUID = 0;

        public NewStateDefault(final CloudSourceBuilder bldr) {
            super();
        }

        public ApprovalStatus defaultState() { return ApprovalStatus.NEW; }

        /**
         * Runs only when no status was given, so an absent status becomes NEW. NEW is the only
         * present status that SourceValidator accepts without a source.
         */
        @Override
        public ApprovalStatus apply() { return defaultState(); }
    }
