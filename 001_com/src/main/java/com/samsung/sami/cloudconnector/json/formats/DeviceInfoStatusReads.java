/*
 * Reader for the status part of a device definition. It looks up the status key and the source key
 * on the same JSON object, each optional, pairs the two Options through OptionPairBuilder and
 * passes the pair to SourceValidator, whose result becomes the outcome. DeviceInfoSettings builds
 * one instance and adds it to the device reader as a whole-object step, so it sees the same JSON
 * as the other fields.
 */
package com.samsung.sami.cloudconnector.json.formats;

import play.api.data.validation.ValidationError;
import play.api.libs.functional.syntax.package$;
import play.api.libs.json.JsLookup$;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsResult$;
import play.api.libs.json.JsValue;
import play.api.libs.json.JsValue$;
import play.api.libs.json.Reads;
import play.api.libs.json.Reads$;
import play.api.libs.json.Reads$class;

import scala.Function1;
import scala.PartialFunction;
import scala.Predef$$less$colon$less;

public final class DeviceInfoStatusReads implements Reads {

    // Reads trait members, delegated to the Scala trait implementation

    public Reads map(Function1 function) {
        return Reads$class.map(this, function);
    }

    public Reads flatMap(Function1 function) {
        return Reads$class.flatMap(this, function);
    }

    public Reads filter(Function1 function) {
        return Reads$class.filter(this, function);
    }

    public Reads filter(ValidationError error, Function1 function) {
        return Reads$class.filter(this, error, function);
    }

    public Reads filterNot(Function1 function) {
        return Reads$class.filterNot(this, function);
    }

    public Reads filterNot(ValidationError error, Function1 function) {
        return Reads$class.filterNot(this, error, function);
    }

    public Reads collect(ValidationError error, PartialFunction function) {
        return Reads$class.collect(this, error, function);
    }

    public Reads orElse(Reads reads) {
        return Reads$class.orElse(this, reads);
    }

    public Reads compose(Reads reads) {
        return Reads$class.compose(this, reads);
    }

    public Reads andThen(Reads reads, Predef$$less$colon$less evidence) {
        return Reads$class.andThen(this, reads, evidence);
    }

    // Reads the optional status and source together, then validates the pair
    @Override
    public JsResult reads(final JsValue json) {
        // validateOpt yields None for a missing key and fails only when the key holds a value its
        // reader rejects. If either lookup fails, the errors of both are merged and
        // SourceValidator is not called, because flatMap runs only on success.
        return ((JsResult) package$.MODULE$.toFunctionalBuilderOps(JsLookup$.MODULE$.$bslash$extension(JsValue$.MODULE$.jsValueToJsLookup(json), DeviceInfoSettings.INSTANCE.getStatusKey())
                .validateOpt(NonExistentSourceFormat.instance.getFormat()),
                package$.MODULE$.functionalCanBuildApplicative(JsResult$.MODULE$.applicativeJsResult()))
                .and(JsLookup$.MODULE$.$bslash$extension(JsValue$.MODULE$.jsValueToJsLookup(json), "source").validateOpt(Reads$.MODULE$.StringReads())
                )
                .apply(new OptionPairBuilder(this), JsResult$.MODULE$.functorJsResult())).
                flatMap(new SourceValidator(this));

    }

    public DeviceInfoStatusReads() {
        // Runs the Reads trait initializer so the combinator methods above work on this instance.
        Reads$class.$init$(this);
    }
}
