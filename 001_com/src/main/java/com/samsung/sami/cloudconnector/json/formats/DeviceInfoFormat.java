/*
 * Play Format for CloudConnectorDefSrc that holds no state of its own: reads and writes forward to
 * the reader and writer built once in DeviceInfoSettings, so a change there applies to every user
 * of this format. The combinator methods come from the Play Reads and Writes traits and operate on
 * this instance.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.CloudConnectorDefSrc;

import play.api.data.validation.ValidationError;
import play.api.libs.json.Format;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsValue;
import play.api.libs.json.Reads;
import play.api.libs.json.Reads$class;
import play.api.libs.json.Writes;
import play.api.libs.json.Writes$class;

import scala.Function1;
import scala.PartialFunction;
import scala.Predef$$less$colon$less;

public final class DeviceInfoFormat implements Format<CloudConnectorDefSrc> {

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

    // Reads ----------------------------

    @Override
    public JsResult<CloudConnectorDefSrc> reads(final JsValue json) {
        // Touching DeviceInfoSettings.INSTANCE first runs its static initializer, so the reader
        // exists before the first call.
        return DeviceInfoSettings.INSTANCE.getDeviceReads().reads(json);
    }


    public JsValue writeDeviceInfo(final CloudConnectorDefSrc defSrc) {
        // Uses the same writer as DeviceInfoSettings.toJson, so both produce identical JSON for
        // the same definition.
        return DeviceInfoSettings.INSTANCE.getDeviceWrites().writes(defSrc);
    }

    // Writes ----------------------------------

    @Override
    public JsValue writes(CloudConnectorDefSrc defSrc) {
        return writeDeviceInfo(defSrc);
    }

    /**
     * Both trait initializers must run before the instance is used as a Reads or a Writes.
     */
    public DeviceInfoFormat() {
        Writes$class.$init$(this);
        Reads$class.$init$(this);
    }

}
