/*
 * A Play JSON format for GroovyCode values. Writing emits the code's source text as a JSON string.
 * Reading first requires a JSON string, then hands it to CloudSourceParseFunction, which compiles
 * it through CloudSourceParser with this format's logger. The Reads and Writes combinator methods
 * only delegate to Play's trait implementation classes, as Scala traits used from Java need, and
 * the constructor runs both trait initialisers after storing the logger.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.code.GroovyCode;

import org.slf4j.Logger;

import play.api.data.validation.ValidationError;
import play.api.libs.json.Format;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsString;
import play.api.libs.json.JsValue;
import play.api.libs.json.Reads;
import play.api.libs.json.Reads$;
import play.api.libs.json.Reads$class;
import play.api.libs.json.Writes;
import play.api.libs.json.Writes$class;

import scala.Function1;
import scala.PartialFunction;
import scala.Predef$$less$colon$less;

public final class CloudSourceJsonFormat implements Format {

    public final Logger logger;

    @Override
    public Reads map(Function1 f)
    {
        return Reads$class.map(this, f);
    }

    @Override
    public Reads flatMap(Function1 f)
    {
        return Reads$class.flatMap(this, f);
    }

    @Override
    public Reads filter(Function1 predicate)
    {
        return Reads$class.filter(this, predicate);
    }

    @Override
    public Reads filter(ValidationError error,
                        Function1 predicate)
    {
        return Reads$class.filter(this, error, predicate);
    }

    @Override
    public Reads filterNot(Function1 predicate)
    {
        return Reads$class.filterNot(this, predicate);
    }

    @Override
    public Reads filterNot(ValidationError error,
                           Function1 predicate)
    {
        return Reads$class.filterNot(this, error, predicate);
    }

    @Override
    public Reads collect(ValidationError error,
                         PartialFunction partialFunction)
    {
        return Reads$class.collect(this, error, partialFunction);
    }

    @Override
    public Reads orElse(Reads v)
    {
        return Reads$class.orElse(this, v);
    }

    @Override
    public Reads compose(Reads rb)
    {
        return Reads$class.compose(this, rb);
    }

    @Override
    public Reads andThen(Reads rb,
                         Predef$$less$colon$less witness)
    {
        return Reads$class.andThen(this, rb, witness);
    }

    @Override
    public Writes transform(Function1 transformer)
    {
        return Writes$class.transform(this, transformer);
    }

    @Override
    public Writes transform(Writes transformer)
    {
        return Writes$class.transform(this, transformer);
    }

    /**
     * Emits only the source text, so reading the written JSON back compiles that text again.
     */
    public JsValue toJson(GroovyCode code) {
        return new JsString(code.getSource());
    }

    @Override
    public JsResult reads(JsValue json)
    {
        // A value that isn't a string fails at validate, and flatMap never runs. A string is
        // compiled and becomes either JsSuccess holding the GroovyCode or a JsError listing the
        // compiler messages.
        return json.validate(Reads$.MODULE$.StringReads())
            .flatMap(new CloudSourceParseFunction(this));
    }

    @Override
    public JsValue writes(Object o) {
        // Casts to GroovyCode, so writing any other type throws ClassCastException.
        return toJson((GroovyCode) o);
    }

    public CloudSourceJsonFormat(Logger logger) {
        this.logger = logger;

        // These trait initialisers run after the logger is assigned, so the field is already set
        // when they run.
        Writes$class.$init$(this);
        Reads$class.$init$(this);
    }
}
