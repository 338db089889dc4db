/*
 * Supplies ScriptLanguage.GROOVY as the script language when CloudSourceBuilder receives none.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.ScriptLanguage;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

    public final class GroovyLanguageDefault
                        extends AbstractFunction0<ScriptLanguage>
                        implements Serializable {

        public static final long serialVersionUID = 0;

        public GroovyLanguageDefault(final CloudSourceBuilder bldr) {
            super();
        }

        public ScriptLanguage defaultLanguage() { return ScriptLanguage.GROOVY; }

        /**
         * getOrElse invokes this only when the language Option is empty, and it returns the same
         * value as defaultLanguage.
         */
        @Override
        public ScriptLanguage apply() { return defaultLanguage(); }
    }
