/*
 * Converts DeviceInfo2 records to and from Play JSON. The constructor builds one Reads and one
 * Writes over the same five fields, and toJson and fromJson add or strip an outer "di" object
 * around them. One shared instance is made during class initialization and is reached through
 * INSTANCE.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.functional.syntax.package$;
import play.api.libs.json.JsLookup$;
import play.api.libs.json.JsObject;
import play.api.libs.json.JsPath$;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsResult$;
import play.api.libs.json.JsValue$;
import play.api.libs.json.Json$;
import play.api.libs.json.OWrites$;
import play.api.libs.json.Reads;
import play.api.libs.json.Reads$;
import play.api.libs.json.Writes;
import play.api.libs.json.Writes$;

import scala.Predef$;
import scala.Predef$ArrowAssoc$;
import scala.Tuple2;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

/**
 *   Instance of DeviceJsonFormats class provides converters from DeviceInfo2 definition to/from JsObject
 */

public final class DeviceJsonFormats{

    /**
     * INSTANCE is set here and again by the static initializer at the bottom, both times to the
     * same object; the constructor is private, so that initializer is its only caller.
     */
    private DeviceJsonFormats() {
        INSTANCE = this;

        // Fields are combined in the order did, extId, credentials, cloudId, userData, and this
        // must match DeviceRecordFactory's parameter order. did and cloudId are required strings,
        // while extId and userData use readNullable, so a missing or null key gives None instead
        // of an error. Credentials are read by CredentialsFormats.
        reads =
                (Reads) package$.MODULE$.toFunctionalBuilderOps(JsPath$.MODULE$.$bslash("did").read(Reads$.MODULE$.StringReads()),
                package$.MODULE$.functionalCanBuildApplicative(Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())))
                .and(JsPath$.MODULE$.$bslash("extId").readNullable(Reads$.MODULE$.StringReads()))
                .and(JsPath$.MODULE$.$bslash("credentials").read(CredentialsFormats.instance.getCredentialsReads()))
                .and(JsPath$.MODULE$.$bslash("cloudId").read(Reads$.MODULE$.StringReads()))
                .and(JsPath$.MODULE$.$bslash("userData").readNullable(Reads$.MODULE$.StringReads()))
                        .apply(new DeviceRecordFactory(),
                                Reads$.MODULE$.functorReads(Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())));



        // Mirror of reads: DeviceRecordUnapply splits a record into the same five values in the
        // same order, and writeNullable leaves out extId or userData when they are None.
        writes =
                (Writes) package$.MODULE$
                        .toFunctionalBuilderOps(JsPath$.MODULE$.$bslash("did").write(Writes$.MODULE$.StringWrites()), OWrites$.MODULE$.functionalCanBuildOWrites())
                        .and(JsPath$.MODULE$.$bslash("extId").writeNullable(Writes$.MODULE$.StringWrites()))
                        .and(JsPath$.MODULE$.$bslash("credentials").write(CredentialsFormats.instance.getCredentialsWrites()))
                        .and(JsPath$.MODULE$.$bslash("cloudId").write(Writes$.MODULE$.StringWrites()))
                        .and(JsPath$.MODULE$.$bslash("userData").writeNullable(Writes$.MODULE$.StringWrites()))
                                .apply(package$.MODULE$.unlift(new DeviceRecordUnapply()),
                                        OWrites$.MODULE$.contravariantfunctorOWrites());

    }

    public Reads getReads() {
        return reads;
    }

    public Writes getWrites() {
        return writes;
    }

    private final Reads reads;
    private final Writes writes;

    /**
     * Example: a device with did "d1" and no extId becomes {"di":{"did":"d1",...}}, with the other
     * fields inside the inner object and no extId key.
     */
    public JsObject toJson(DeviceInfo2 device) {
        return Json$.MODULE$.obj(Predef$.MODULE$.wrapRefArray(
                (Object[])(new Tuple2[]
                        { Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(
                                Predef$.MODULE$.ArrowAssoc("di"),
                                Json$.MODULE$.toJsFieldJsValueWrapper(
                                            Json$.MODULE$.toJson(device, this.getWrites()),
                                            Writes$.MODULE$.JsValueWrites()))})));
    }

    /**
     * Only the top-level "di" key is examined; if it is absent, validate returns a JsError rather
     * than throwing.
     */
    public JsResult fromJson(JsObject deviceJson) {
        return JsLookup$.MODULE$.$bslash$extension(JsValue$.MODULE$.jsValueToJsLookup(deviceJson), "di").validate(this.getReads());
    }


    public static DeviceJsonFormats INSTANCE = new DeviceJsonFormats();
}
