/*
 * Play JSON format that maps between a Seq of Action and one object of the form {sdid, ddid, ts,
 * data: {actions: [...]}}. Reading validates the header fields and the actions array, then
 * ActionBatchBuilder turns each NameAndParams into an Action stamped with that header. Writing
 * takes the header from the first action and lets BatchJsonMapper and ActionJsonMapper render the
 * body, while EmptyJsonMapper covers an empty sequence. The combinator methods come from the Play
 * Reads and Writes traits and act on this instance.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.Action;

import play.api.data.validation.ValidationError;
import play.api.libs.functional.syntax.package$;
import play.api.libs.json.Format;
import play.api.libs.json.JsPath$;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsResult$;
import play.api.libs.json.JsValue;
import play.api.libs.json.Reads;
import play.api.libs.json.Reads$;
import play.api.libs.json.Reads$class;
import play.api.libs.json.Writes;
import play.api.libs.json.Writes$class;

import scala.Function1;
import scala.Option;
import scala.PartialFunction;
import scala.Predef$$less$colon$less;
import scala.collection.Seq;
import scala.collection.Seq$;

/**
 * Implements both directions, so one instance serves wherever a Format, Reads or Writes of
 * Seq<Action> is needed.
 */
public final class ActionBatchFormat implements Format<Seq<Action>> {

    // Reads and Writes trait members, delegated to the Scala trait implementations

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

    public Writes transform(Function1 function) {
        return Writes$class.transform(this, function);
    }

    public Writes transform(Writes writes) {
        return Writes$class.transform(this, writes);
    }

    // Writes ----------------------------------

    @Override
    public JsValue writes(final Seq<Action> actions) {
        return writeActions(actions);
    }

    // The batch header is taken from the first action; an empty batch is written as an empty object
    public JsValue writeActions(final Seq<Action> batchActions) {
        Option<Action> firstActionOption = batchActions.headOption();
        // Only the first action's sdid, ddid and ts reach the output. For actions from devices A
        // and B, the header shows A's ids and both actions are listed under data.actions.
        // getOrElse takes a function, so the empty object is built only when the sequence has no
        // head.
        return (JsValue) firstActionOption.map(new BatchJsonMapper(this, batchActions)).getOrElse(new EmptyJsonMapper(this));
    }

    // Reads ----------------------------

    @Override
    public JsResult<Seq<Action>> reads(final JsValue batch) {
        // Reads sdid and ddid as strings, ts as a long, and data.actions as an array whose
        // elements ActionReads parses into NameAndParams. A missing or mistyped field makes the
        // result a JsError, and the failures of several fields are merged instead of the builder
        // being called. Once all four succeed, ActionBatchBuilder receives them in this order, so
        // any reordering of the and calls must be mirrored in its apply signature.
        return ((Reads) package$.MODULE$.toFunctionalBuilderOps(JsPath$.MODULE$.$bslash("sdid")
                .read(Reads$.MODULE$.StringReads()),
                package$.MODULE$.functionalCanBuildApplicative(Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())))
                .and(JsPath$.MODULE$.$bslash("ddid").read(Reads$.MODULE$.StringReads()))
                .and(JsPath$.MODULE$.$bslash("ts").read(Reads$.MODULE$.LongReads()))
                .and(JsPath$.MODULE$.$bslash("data").$bslash("actions")
                .read(Reads$.MODULE$.traversableReads(Seq$.MODULE$.canBuildFrom(), ActionReads.INSTANCE.reads())))
                .apply(new ActionBatchBuilder(this),
                Reads$.MODULE$.functorReads(Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult()))))
                .reads(batch);
    }

    public ActionBatchFormat() {
        // The Writes and Reads trait initializers run here because the class implements both Scala
        // traits directly.
        Writes$class.$init$(this);
        Reads$class.$init$(this);
    }
}
