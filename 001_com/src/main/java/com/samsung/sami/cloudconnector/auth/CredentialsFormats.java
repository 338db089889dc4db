/*
 * Holds the Play JSON reads and writes for credentials and their auth type, plus toJson and
 * fromJson, which place them under a "credentials" key. Reading goes from fromJson to
 * credentialsReads (CredentialsReader), which reads "kind" with authTypeReads (AuthTypeReader,
 * then parseAuthType) and then picks requiredCredentialsReads or optionalCredentialsReads through
 * CredentialsByKindReader. Writing goes from toJson to credentialsWrites, which emits kind through
 * authTypeWrites (AuthTypeWriter, then authTypeName) and the remaining fields. The field reads are
 * combined with the JsResult applicative, so failures from several fields are reported together.
 * The function classes reach these objects through the static instance.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.functional.syntax.package$;
import play.api.libs.json.Format$;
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

import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Predef$ArrowAssoc$;
import scala.Some;
import scala.Tuple2;
import scala.collection.Seq;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConfig;

public final class CredentialsFormats {
    /**
     * The constant's name() is the text written for "kind".
     */
    public String authTypeName(AuthType2 authType) {
        return authType.name();
    }

    /**
     * Matches text to an auth type without regard to case: "OAuth1", "oauth2" and "NONE" all
     * match, and other text gives None. A null value throws NullPointerException from toLowerCase.
     */
    public Option parseAuthType(String value) {
        String normalized = value.toLowerCase();
        Option result = None$.MODULE$;

        if ("oauth1".equals(normalized))
            result = new Some<AuthType2>(AuthType2.OAuth1);
        else if ("oauth2".equals(normalized))
            result = new Some<AuthType2>(AuthType2.OAuth2);
        else if ("none".equals(normalized))
            result = new Some<AuthType2>(AuthType2.None);

        return result;
    }

    public Reads getAuthTypeReads() {
        return authTypeReads;
    }

    public Writes getAuthTypeWrites() {
        return authTypeWrites;
    }

    public Reads getCredentialsReads() {
        return credentialsReads;
    }

    public Reads getRequiredCredentialsReads() {
        return requiredCredentialsReads;
    }

    public Reads getOptionalCredentialsReads() {
        return optionalCredentialsReads;
    }

    public Writes getCredentialsWrites() {
        return credentialsWrites;
    }

    /**
     * Produces {"credentials": {...}}, with the object from credentialsWrites nested under that
     * one key, which is the shape fromJson expects.
     */
    public JsObject toJson(CloudConfig config) {
        return Json$.MODULE$.obj((Seq) Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{
            Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(
                Predef$.MODULE$.ArrowAssoc("credentials"),
                Json$.MODULE$.toJsFieldJsValueWrapper(
                    Json$.MODULE$.toJson(config, getCredentialsWrites()),
                    Writes$.MODULE$.JsValueWrites()
                )
            )
        }));
    }

    public JsResult fromJson(JsObject json) {
        // A missing "credentials" key makes validate return a JsError rather than throw; otherwise
        // the nested value is read by credentialsReads.
        return (JsLookup$.MODULE$.$bslash$extension(JsValue$.MODULE$.jsValueToJsLookup(json), "credentials")).validate(getCredentialsReads());
    }

    // Reads and writes for the types in the OAuth domain
    private final Reads authTypeReads = Reads$.MODULE$.apply(new AuthTypeReader());
    /**
     * Keep this field and authTypeReads declared above requiredCredentialsReads and
     * credentialsWrites. Those fields call getAuthTypeReads and getAuthTypeWrites while the
     * instance is being built, so moving these two fields below them would make the getters return
     * null.
     */
    private final Writes authTypeWrites = Writes$.MODULE$.apply(new AuthTypeWriter());

    /**
     * Entry point for credential reads. It reads "kind" first and then branches on it, so an error
     * comes either from the kind or from the chosen set of fields.
     */
    private final Reads credentialsReads = Reads$.MODULE$.apply(new CredentialsReader());
    // this code has the same meaning like this:
    // <pre>requiredCredentialsReads = (
    //   (__ \ "kind").read[AuthType2] and
    //   (__ \ "secret").read[String] and
    //   (__ \ "token").read[String] and
    //   (__ \ "refreshToken").readNullable[String] and
    //   (__ \ "tokenType").readNullable[String] and
    //   (__ \ "permissions").read[Seq[String]] and
    //   (__ \ "expiresAt").readNullable[Long]
    // )</pre>
    private final Reads requiredCredentialsReads = (Reads) package$.MODULE$.toFunctionalBuilderOps(
            JsPath$.MODULE$.$bslash("kind")
                .read(getAuthTypeReads()),
            package$.MODULE$.functionalCanBuildApplicative(
                Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())
            )
        )
        .and(
            JsPath$.MODULE$.$bslash("secret")
                .read(Reads$.MODULE$.StringReads())
        )
        .and(
            JsPath$.MODULE$.$bslash("token")
                .read(Reads$.MODULE$.StringReads())
        )
        .and(
            JsPath$.MODULE$.$bslash("refreshToken")
                .readNullable(Reads$.MODULE$.StringReads())
        )
        .and(
            JsPath$.MODULE$.$bslash("tokenType")
                .readNullable(Reads$.MODULE$.StringReads())
        )
        .and(
            JsPath$.MODULE$.$bslash("permissions")
                .read(
                    Format$.MODULE$.apply(
                        Reads$.MODULE$.seq(Reads$.MODULE$.StringReads()),
                        Writes$.MODULE$.seq(Writes$.MODULE$.StringWrites())
                    )
                )
        )
        .and(
            JsPath$.MODULE$.$bslash("expiresAt")
                .readNullable(Reads$.MODULE$.LongReads())
        )
        .apply(
            new DeviceBuilder(),
            Reads$.MODULE$.functorReads(
                Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())
            )
        );

    // Same fields without "kind", all of them optional
    private final Reads optionalCredentialsReads = (Reads) package$.MODULE$.toFunctionalBuilderOps(
            JsPath$.MODULE$.$bslash("secret")
                .readNullable(Reads$.MODULE$.StringReads()),
            package$.MODULE$.functionalCanBuildApplicative(
                Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())
            )
        )
        .and(
            JsPath$.MODULE$.$bslash("token")
                .readNullable(Reads$.MODULE$.StringReads())
        )
        .and(
            JsPath$.MODULE$.$bslash("refreshToken")
                .readNullable(Reads$.MODULE$.StringReads())
        )
        .and(
            JsPath$.MODULE$.$bslash("tokenType")
                .readNullable(Reads$.MODULE$.StringReads())
        )
        .and(
            JsPath$.MODULE$.$bslash("permissions")
                .readNullable(
                    Format$.MODULE$.apply(
                        Reads$.MODULE$.seq(Reads$.MODULE$.StringReads()),
                        Writes$.MODULE$.seq(Writes$.MODULE$.StringWrites())
                    )
                )
        )
        .and(
            JsPath$.MODULE$.$bslash("expiresAt")
                .readNullable(Reads$.MODULE$.LongReads())
        )
        .apply(
            new DefaultedDeviceFactory(),
            Reads$.MODULE$.functorReads(
                Reads$.MODULE$.applicative(JsResult$.MODULE$.applicativeJsResult())
            )
        );

    /**
     * Writes kind with authTypeWrites and every other field with writeNullable, which leaves a key
     * out when its Option is empty. The builder pairs the tuple from DeviceUnapplyFunction with
     * these paths by position, so the element order of that tuple must match the order of the
     * paths here.
     */
    private final Writes credentialsWrites = (Writes) package$.MODULE$.toFunctionalBuilderOps(
            JsPath$.MODULE$.$bslash("kind")
                .write(getAuthTypeWrites()),
            OWrites$.MODULE$.functionalCanBuildOWrites()
        )
        .and(
            JsPath$.MODULE$.$bslash("secret")
                .writeNullable(Writes$.MODULE$.StringWrites())
        )
        .and(
            JsPath$.MODULE$.$bslash("token")
                .writeNullable(Writes$.MODULE$.StringWrites())
        )
        .and(
            JsPath$.MODULE$.$bslash("refreshToken")
                .writeNullable(Writes$.MODULE$.StringWrites())
        )
        .and(
            JsPath$.MODULE$.$bslash("tokenType")
                .writeNullable(Writes$.MODULE$.StringWrites())
        )
        .and(
            JsPath$.MODULE$.$bslash("permissions")
                .writeNullable(
                    Format$.MODULE$.apply(
                        Reads$.MODULE$.seq(Reads$.MODULE$.StringReads()),
                        Writes$.MODULE$.seq(Writes$.MODULE$.StringWrites())
                    )
                )
        )
        .and(
            JsPath$.MODULE$.$bslash("expiresAt")
                .writeNullable(Writes$.MODULE$.LongWrites())
        )
        .apply(
            new DeviceUnapplyFunction(),
            OWrites$.MODULE$.contravariantfunctorOWrites()
        );

    /**
     * Private, so instances are created only through the static instance field.
     */
    private CredentialsFormats() {
    }

    /**
     * Created during class initialization. AuthTypeReader, AuthTypeWriter and CredentialsReader
     * look it up only when they are called, not when this class constructs them.
     */
    public static CredentialsFormats instance = new CredentialsFormats();
}
