/*
 * Builds a CloudConnectorDefSrc from five parsed fields, replacing each absent optional with a
 * fallback supplied by a small function object. The name, version, status, language and source
 * fall back to "undef", -1, NEW, GROOVY and the empty string. Status and source arrive together as
 * one pair, the same shape SourceValidator checks. As a five-argument function object, the builder
 * can be passed wherever such a function is expected.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.ApprovalStatus;
import com.samsung.sami.cloudconnector.model.CloudConnectorDefSrc;
import com.samsung.sami.cloudconnector.model.ScriptLanguage;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction5;
import scala.runtime.BoxesRunTime;

public final class CloudSourceBuilder
                     extends
                     AbstractFunction5<Option<String>, String, Option<ScriptLanguage>, Tuple2<Option<ApprovalStatus>, Option<String>>, Option<Object>, CloudConnectorDefSrc>
                     implements Serializable {
    public static final long serialVersionUID = 0;

    public CloudConnectorDefSrc build(
            final Option<String> name,
            final String config,
            final Option<ScriptLanguage> language,
            final Tuple2<Option<ApprovalStatus>, Option<String>> statusAndSource,
            final Option<Object> version) {

            // Each fallback object is evaluated by getOrElse only when its Option is None. The
            // constructor order differs from the parameter order: version comes second and config
            // fourth, and both trailing fields stay None.
            return new CloudConnectorDefSrc(
                     name.getOrElse(new UndefinedStringDefault(this)),
                     BoxesRunTime.unboxToInt(version.getOrElse(new DefaultNegativeOne(this))),
                     statusAndSource._1().getOrElse(new NewStateDefault(this)),
                     config,
                     language.getOrElse(new GroovyLanguageDefault(this)),
                     statusAndSource._2().getOrElse(new EmptyStringDefault(this)),
                     None$.MODULE$,
                     None$.MODULE$);
    }

    @Override
    public CloudConnectorDefSrc apply(
            final Option<String> name,
            final String config,
            final Option<ScriptLanguage> language,
            final Tuple2<Option<ApprovalStatus>, Option<String>> statusAndSource,
            final Option<Object> version) {
        return build(name, config, language, statusAndSource, version);
    }

}
