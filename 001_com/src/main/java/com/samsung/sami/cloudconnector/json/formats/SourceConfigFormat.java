/*
 * A singleton holding a class logger, a Reads built with Play's functional builder syntax, and a
 * Format that is an ActionBatchFormat. The private constructor creates all three once, during
 * class initialisation.
 */
package com.samsung.sami.cloudconnector.json.formats;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.libs.functional.syntax.package$;
import play.api.libs.json.Format;
import play.api.libs.json.JsPath$;
import play.api.libs.json.JsResult$;
import play.api.libs.json.Reads;
import play.api.libs.json.Reads$;

public final class SourceConfigFormat
{

    public static SourceConfigFormat instance;

    static {
        new SourceConfigFormat();
    }

    private final Logger logger;
    public Logger getLogger()
    {
        return this.logger;
    }

    private final Reads reads;
    public Reads getReads()
    {
        return this.reads;
    }

    private final Format format;
    public Format getFormat()
    {
        return this.format;
    }

    private SourceConfigFormat()
    {
        instance = this;

        // getClass() here is SourceConfigFormat, so log output appears under this class's name.
        this.logger = LoggerFactory.getLogger(getClass());

        // reads an object of the form {"name": ..., "parameters": ...}
        this.reads = (Reads) package$.MODULE$.toFunctionalBuilderOps(
                        JsPath$.MODULE$.$bslash("name").read(Reads$.MODULE$.StringReads()),
                        package$.MODULE$.functionalCanBuildApplicative(Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())))
                .and(JsPath$.MODULE$.$bslash("parameters").read(Reads$.MODULE$.JsValueReads()))
                .apply(new NameAndParamsBuilder(),
                        Reads$.MODULE$.functorReads(
                                Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())));

        // The format is a separate ActionBatchFormat instance and isn't derived from reads.
        this.format = new ActionBatchFormat();
    }
}
