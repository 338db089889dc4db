/*
 * Singleton that defines how a cloud connector definition (CloudConnectorDefSrc) maps to JSON: the
 * key names, a reader, a writer and a logger. The static block creates the only instance. Its
 * constructor stores the key names first and then builds the status reader, the full reader and
 * the writer from them, and the other classes reach everything through INSTANCE. Reading and
 * writing cover different field sets: the reader takes dtid, config, sourceType, status with
 * source, and version, while the writer also emits source, createdOn and modifiedOn.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.CloudConnectorDefSrc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.libs.functional.syntax.package$;
import play.api.libs.json.JsPath$;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsResult$;
import play.api.libs.json.JsValue;
import play.api.libs.json.Json$;
import play.api.libs.json.OWrites$;
import play.api.libs.json.Reads;
import play.api.libs.json.Reads$;
import play.api.libs.json.Writes;
import play.api.libs.json.Writes$;

public final class DeviceInfoSettings {

    public static DeviceInfoSettings INSTANCE;

    private DeviceInfoSettings() {
        // The key fields must be assigned before the reader and writer below, because those are
        // built by calling the getters, and an earlier call would see null keys.
        INSTANCE = this;
        this.statusKey = "status";
        this.dtidKey = "dtid";
        this.versionKey = "version";
        this.modifiedOnKey = "modifiedOn";
        this.createdOnKey = "createdOn";
        this.logger = LoggerFactory.getLogger(this.getClass());
        // Must precede deviceReads, which fetches this reader through getStatusReads.
        this.statusReads = new DeviceInfoStatusReads();
        // Combines five parts in order: an optional string dtid, a required string config, an
        // optional sourceType, the status/source reader applied to the whole object, and an
        // optional int version. CloudSourceBuilder receives their values in that order, and any
        // failure yields a JsError instead of a definition.
        this.deviceReads = (Reads) package$.MODULE$.toFunctionalBuilderOps(JsPath$.MODULE$.$bslash(getDtidKey())
                .readNullable(Reads$.MODULE$.StringReads()),
                package$.MODULE$.functionalCanBuildApplicative(Reads$.MODULE$
                        .applicative(JsResult$.MODULE$
                                .applicativeJsResult())))
                .and(JsPath$.MODULE$.$bslash("config").read(Reads$.MODULE$.StringReads()))
                .and(JsPath$.MODULE$.$bslash("sourceType").readNullable(SourceTypeFormat.instance.getFormat()))
                .and(getStatusReads())
                .and(JsPath$.MODULE$.$bslash(getVersionKey()).readNullable(Reads$.MODULE$.IntReads()))
                .apply(new CloudSourceBuilder(),
                        Reads$.MODULE$.functorReads(
                                Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())));
        // Emits eight fields in order: dtid, config, sourceType, source, status, version,
        // createdOn and modifiedOn. SourceToTuple splits a definition into values in the same
        // order. The two date fields use writeNullable, so they are left out when empty and are
        // otherwise written as millisecond numbers.
        this.deviceWrites = (Writes) package$.MODULE$.toFunctionalBuilderOps(JsPath$.MODULE$.$bslash(getDtidKey())
                .write(Writes$.MODULE$.StringWrites()), OWrites$.MODULE$.functionalCanBuildOWrites())
                .and(JsPath$.MODULE$.$bslash("config").write(Writes$.MODULE$.StringWrites())).and(JsPath$.MODULE$.$bslash("sourceType").write(SourceTypeFormat.instance.getFormat())).
                        and(JsPath$.MODULE$.$bslash("source").write(Writes$.MODULE$.StringWrites())).and(JsPath$.MODULE$.$bslash(getStatusKey()).write(NonExistentSourceFormat.instance.getFormat())).
                        and(JsPath$.MODULE$.$bslash(getVersionKey()).write(Writes$.MODULE$.IntWrites())).
                        and(JsPath$.MODULE$.$bslash(getCreatedOnKey()).writeNullable(Writes$.MODULE$.DefaultDateWrites())).
                        and(JsPath$.MODULE$.$bslash(getModifiedOnKey()).writeNullable(Writes$.MODULE$.DefaultDateWrites()))
                .apply(new SourceToTuple(), OWrites$.MODULE$.contravariantfunctorOWrites());
    }

    private final String statusKey;
    private final String dtidKey;
    private final String versionKey;
    private final String modifiedOnKey;
    private final String createdOnKey;
    private final Logger logger;
    private final Reads statusReads;
    private final Reads<CloudConnectorDefSrc> deviceReads;
    private final Writes<CloudConnectorDefSrc> deviceWrites;

    public String getStatusKey() {
        return this.statusKey;
    }

    public String getDtidKey() {
        return this.dtidKey;
    }

    public String getVersionKey() {
        return this.versionKey;
    }

    public String getModifiedOnKey() {
        return this.modifiedOnKey;
    }

    public String getCreatedOnKey() {
        return this.createdOnKey;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public Reads getStatusReads() {
        return this.statusReads;
    }

    public Reads<CloudConnectorDefSrc> getDeviceReads() {
        return deviceReads;
    }

    public Writes<CloudConnectorDefSrc> getDeviceWrites() {
        return this.deviceWrites;
    }

    public JsValue toJson(final CloudConnectorDefSrc defSrc) {
        return Json$.MODULE$.toJson(defSrc, getDeviceWrites());
    }

    /**
     * Returns a JsResult, so callers must check for JsError rather than expect an exception on bad
     * input.
     */
    public JsResult fromJson(final JsValue json) {
        return Json$.MODULE$.fromJson(json, this.getDeviceReads());
    }

    static {
        // Runs once when the class is first used; the constructor assigns INSTANCE.
        new DeviceInfoSettings();
    }
}
