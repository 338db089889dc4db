/*
 * Holds the Play JSON formats for cloud connector configs in a singleton that the static
 * initializer creates. The cron action format handles polling entries, and both config formats
 * embed it. authTypeReads dispatches between the strict and partial formats through
 * AuthTypeSelector. parseConfig runs raw text through JsonUtils and then a ParseModel step, and
 * validate adds a cross-field rule the formats cannot express. The constructor order matters:
 * instance is set first, and cronActionFormat is built before the two config formats that read it
 * through its getter.
 */
package com.samsung.sami.cloudconnector.auth;

import org.scalactic.Bad;
import org.scalactic.Every$;
import org.scalactic.Good;
import org.scalactic.Or;
import org.slf4j.Logger;

import play.api.libs.functional.syntax.package$;
import play.api.libs.json.Format;
import play.api.libs.json.Format$;
import play.api.libs.json.JsPath$;
import play.api.libs.json.JsResult$;
import play.api.libs.json.OFormat$;
import play.api.libs.json.OWrites$;
import play.api.libs.json.Reads;
import play.api.libs.json.Reads$;
import play.api.libs.json.Writes$;

import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.runtime.BoxedUnit;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.FailureCompanion;

public final  class ConfigFormats {
    static {
        // Runs when the class is first initialized. The constructor stores itself in instance, so
        // callers reach every format through ConfigFormats.instance.
        new ConfigFormats();
    }

    public  Reads getAuthTypeReads() {
        return this.authTypeReads;
    }
    /**
     * Reads a whole config, not just an authType value: it reads authType and then applies the
     * strict or partial format. It is built from Reads only, so it has no writing side.
     */
    private final  Reads authTypeReads;
    public  Format getCronActionFormat() {
        return this.cronActionFormat;
    }
    /**
     * Maps {cron, action: {name, params}} to an AuthRequest and back, with params kept as a JSON
     * object.
     */
    private final  Format cronActionFormat;
    public  Format getStrictConfigFormat() {
        return this.strictConfigFormat;
    }
    /**
     * Requires authorizationUrl, accessTokenUrl, clientId and clientSecret, and is used for every
     * authType other than None.
     */
    private final  Format strictConfigFormat;
    public  Format getPartialConfigFormat() {
        return this.partialConfigFormat;
    }
    // Every field is optional; used for configs whose authType is None
    private final  Format partialConfigFormat;
    /**
     * Returns Good with the Unit value, or Bad holding exactly one Failure2. The empty array
     * passed alongside the first failure adds no further failures.
     */
    public  Or validate(final  CloudConnectorCfg cfg) {
        Object result;
        AuthType2 authType = cfg.getAuthType();
        // The requestTokenUrl option is filled from the requestTokenUrl key. So an OAuth1 config that omits
        // requestTokenUrl fails here even though the format accepted it.
        if(AuthType2.OAuth1.equals(authType) && cfg.getRequestTokenUrl().isEmpty()) {
            // The failure carries only the message key, with noCause as its cause.
            result = new Bad(Every$.MODULE$.apply(new Failure2("validation.error.missingRequestTokenUrlForOauth1", FailureCompanion.instance.noCause()), Predef$.MODULE$.wrapRefArray(((Object[])(new Failure2[0])))));
        } else {
            result = new Good(BoxedUnit.UNIT);
        }

        return (Or)result;
    }

    /**
     * Tests only the second element of the pair and ignores the key. For example ("k", "v")
     * passes, while ("k", " \t") trims to length 0 and fails, and so does a null value. The value
     * is cast to String.
     */
    public  boolean isNonBlank(final  Tuple2 tuple) {
        String value = (String) tuple._2();
        return value != null && value.trim().length() > 0;
    }

    /**
     * Works on the Or result: a parse failure from JsonUtils comes back unchanged, and ParseModel
     * runs only on JSON that parsed.
     */
    public  Or parseConfig(final  String cfg, final  Logger log) {
        return JsonUtils.instance.parseJson(cfg, log).flatMap(new ParseModel());
    }

    private  ConfigFormats() {
        // Published before any field is built, so code reached during construction that reads
        // ConfigFormats.instance gets this object, though fields assigned later are still null.
        instance = this;
        this.authTypeReads = Reads$.MODULE$.apply(new AuthTypeSelector());
        // Must be assigned before strictConfigFormat and partialConfigFormat, whose polling
        // clauses fetch it through getCronActionFormat and would get null otherwise. For example
        // {"cron":"c","action":{"name":"n","params":{}}} reads to an AuthRequest built from "c",
        // "n" and an empty object.
        this.cronActionFormat = (Format) package$.MODULE$.toFunctionalBuilderOps(JsPath$.MODULE$.$bslash("cron")
                .format(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(), Writes$.MODULE$.StringWrites())),
                OFormat$.MODULE$.functionalCanBuildFormats(package$.MODULE$.functionalCanBuildApplicative(Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())),
                OWrites$.MODULE$.functionalCanBuildOWrites()))
                .and(JsPath$.MODULE$.$bslash("action").$bslash("name")
                .format(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(), Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("action").$bslash("params")
                .format(Format$.MODULE$.GenericFormat(Reads$.MODULE$.JsObjectReads(), Writes$.MODULE$.JsValueWrites())))
                .apply(new ActionFactory(), package$.MODULE$.unlift(new ActionExtractor()), OFormat$.MODULE$.invariantFunctorOFormat());
        // The 14 fields bind to ConfigFactory and ConfigTupler by position only. For example,
        // authorizationUrl goes to slot 0, accessTokenUrl to slot 1, requestTokenUrl to slot 5 and
        // authorizationUrlMapper to slot 8. Moving or adding an .and clause shifts every later
        // value. The first four fields are required; the rest may be absent and take
        // ConfigFactory's defaults. Mapper values are read with MapperValueReads but written back
        // as plain strings.
        this.strictConfigFormat = (Format) package$.MODULE$.toFunctionalBuilderOps(JsPath$.MODULE$.$bslash("authorizationUrl")
                .format(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(), Writes$.MODULE$.StringWrites())),
                OFormat$.MODULE$.functionalCanBuildFormats(package$.MODULE$.functionalCanBuildApplicative(Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())),
                OWrites$.MODULE$.functionalCanBuildOWrites()))
                .and(JsPath$.MODULE$.$bslash("accessTokenUrl")
                .format(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(), Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("clientId")
                .format(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(), Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("clientSecret")
                .format(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(), Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("authType").formatNullable(Format$.MODULE$.GenericFormat(CredentialsFormats.instance.getAuthTypeReads(), CredentialsFormats.instance.getAuthTypeWrites())))
                .and(JsPath$.MODULE$.$bslash("requestTokenUrl")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(),
                Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("use10a")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.BooleanReads(),
                Writes$.MODULE$.BooleanWrites())))
                .and(JsPath$.MODULE$.$bslash("scope")
                .formatNullable(Format$.MODULE$.apply(Reads$.MODULE$.seq(Reads$.MODULE$.StringReads()),
                Writes$.MODULE$.seq(Writes$.MODULE$.StringWrites()))))
                .and(JsPath$.MODULE$.$bslash("authorizationUrlMapper")
                .formatNullable(Format$.MODULE$.apply(Reads$.MODULE$.map(MapperValueReads.instance),
                Writes$.MODULE$.map(Writes$.MODULE$.StringWrites()))))
                .and(JsPath$.MODULE$.$bslash("accessTokenUrlMapper")
                .formatNullable(Format$.MODULE$.apply(Reads$.MODULE$.map(MapperValueReads.instance),
                Writes$.MODULE$.map(Writes$.MODULE$.StringWrites()))))
                .and(JsPath$.MODULE$.$bslash("statusAcceptNotification")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.IntReads(), Writes$.MODULE$.IntWrites())))
                .and(JsPath$.MODULE$.$bslash("accessTokenMethod")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(),
                Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("parameters")
                .formatNullable(Format$.MODULE$.apply(Reads$.MODULE$.map(Reads$.MODULE$.StringReads()),
                Writes$.MODULE$.map(Writes$.MODULE$.StringWrites()))))
                .and(JsPath$.MODULE$.$bslash("polling")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.traversableReads(Seq$.MODULE$.canBuildFrom(),
                getCronActionFormat()), Writes$.MODULE$.traversableWrites(getCronActionFormat()))))
                .apply(new ConfigFactory(), new ConfigTupler(), OFormat$.MODULE$.invariantFunctorOFormat());
        // Uses the same 14 keys in the same order as the strict format, but every one goes through
        // formatNullable, so even the four URL and client fields are read as Options. This format
        // is tied to SourceFactory and ToTuple, not to ConfigFactory and ConfigTupler, so a key
        // change has to be made in both chains.
        this.partialConfigFormat = (Format) package$.MODULE$.toFunctionalBuilderOps(JsPath$.MODULE$.$bslash("authorizationUrl")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(),
                Writes$.MODULE$.StringWrites())),
                OFormat$.MODULE$.functionalCanBuildFormats(package$.MODULE$.functionalCanBuildApplicative(Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())),
                OWrites$.MODULE$.functionalCanBuildOWrites()))
                .and(JsPath$.MODULE$.$bslash("accessTokenUrl")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(),
                Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("clientId")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(),
                Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("clientSecret")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(),
                Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("authType").formatNullable(Format$.MODULE$.GenericFormat(CredentialsFormats.instance.getAuthTypeReads(), CredentialsFormats.instance.getAuthTypeWrites())))
                .and(JsPath$.MODULE$.$bslash("requestTokenUrl")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(),
                Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("use10a")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.BooleanReads(),
                Writes$.MODULE$.BooleanWrites())))
                .and(JsPath$.MODULE$.$bslash("scope")
                .formatNullable(Format$.MODULE$.apply(Reads$.MODULE$.seq(Reads$.MODULE$.StringReads()),
                Writes$.MODULE$.seq(Writes$.MODULE$.StringWrites()))))
                .and(JsPath$.MODULE$.$bslash("authorizationUrlMapper")
                .formatNullable(Format$.MODULE$.apply(Reads$.MODULE$.map(MapperValueReads.instance),
                Writes$.MODULE$.map(Writes$.MODULE$.StringWrites()))))
                .and(JsPath$.MODULE$.$bslash("accessTokenUrlMapper")
                .formatNullable(Format$.MODULE$.apply(Reads$.MODULE$.map(MapperValueReads.instance),
                Writes$.MODULE$.map(Writes$.MODULE$.StringWrites()))))
                .and(JsPath$.MODULE$.$bslash("statusAcceptNotification")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.IntReads(), Writes$.MODULE$.IntWrites())))
                .and(JsPath$.MODULE$.$bslash("accessTokenMethod")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.StringReads(),
                Writes$.MODULE$.StringWrites())))
                .and(JsPath$.MODULE$.$bslash("parameters")
                .formatNullable(Format$.MODULE$.apply(Reads$.MODULE$.map(Reads$.MODULE$.StringReads()),
                Writes$.MODULE$.map(Writes$.MODULE$.StringWrites()))))
                .and(JsPath$.MODULE$.$bslash("polling")
                .formatNullable(Format$.MODULE$.GenericFormat(Reads$.MODULE$.traversableReads(Seq$.MODULE$.canBuildFrom(),
                getCronActionFormat()), Writes$.MODULE$.traversableWrites(getCronActionFormat()))))
                .apply(new SourceFactory(), new ToTuple(), OFormat$.MODULE$.invariantFunctorOFormat());
    }

    /**
     * Set by the constructor during static initialization. AuthTypeValidator and both blank
     * filters read it when they are called.
     */
    public static ConfigFormats instance;
}
