/*
 * Singleton, created by the static initializer, that writes OAuth state into the Play session and
 * reads it back. storeState merges did, mobile and an optional ref into the session of an outgoing
 * Result. readState rebuilds the state from the did, mobile and ref keys and falls back to
 * MissingStateHandler. Both methods pass each request cookie to the request logger.
 */
package com.samsung.sami.cloudconnector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.mvc.Request;
import play.api.mvc.RequestHeader;
import play.api.mvc.Result;

import scala.None$;
import scala.Option;
import scala.Option$;
import scala.Predef$;
import scala.Predef$ArrowAssoc$;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.Tuple3;
import scala.collection.immutable.Map;
import scala.runtime.BoxesRunTime;

public final class SessionState implements Serializable {
    public static SessionState instance;
    private final Logger logger;

    static {
        // the constructor registers itself as the singleton instance
        new SessionState();
    }

    public Logger getLogger() {
        return this.logger;
    }

    public Result storeState(OauthStateParameter state, RequestHeader request, Result result) {
        this.getLogger().debug("Original cookies of the user :");
        request.cookies().foreach(new HeaderCookieSaver(request));
        // Later maps win in ++, so the new did and mobile replace any same-named keys in
        // result.session(request). A ref key is added only when state.ref is defined, and an
        // existing ref stays when it is None. Example: {did:a, ref:x} with state (b, true, None)
        // gives {did:b, ref:x, mobile:"true"}.
        Map sessionData = result.session(request).data()
                .$plus$plus(Predef$.MODULE$.Map()
                .apply(Predef$.MODULE$.wrapRefArray((Object[])new Tuple2[]{Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("did"),
                state.getDid()),
                Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("mobile"),
                BoxesRunTime.boxToBoolean(state.isMobile()).toString())})))
                .$plus$plus(Option$.MODULE$.option2Iterable(state.getRef().map(new RefPairFunction())).toMap(Predef$.MODULE$.$conforms()));
        this.getLogger().debug("Storing following data in session: {}", sessionData);
        // withSession replaces the result's whole session with the merged map, which is why the
        // existing data is merged in first.
        return result.withSession(sessionData.toSeq());
    }

    public Option<OauthStateParameter> readState(Request request) {
        this.getLogger().debug("Reading state parameter from session: {}", request.session());
        // flatMap needs did and mobile both present to yield Some; ref stays optional.
        Option result = request.session().get("did").flatMap(new SessionMobileLookup(request));
        // Cookies are logged on every read, whether or not the state was found.
        request.cookies().foreach(new CookieSaver(request));
        // orElse runs MissingStateHandler only when the lookup gave None.
        return (Option)result.orElse(new MissingStateHandler(request));
    }

    public OauthStateParameter create(String did, boolean mobile, Option<String> ref) {
        return new OauthStateParameter(did, mobile, ref);
    }

    public Option<Tuple3<String, Object, Option<String>>> toTuple(OauthStateParameter state) {
        // A null state gives None rather than throwing.
        return state == null ? (Option)None$.MODULE$ : new Some(new Tuple3(state.getDid(), BoxesRunTime.boxToBoolean(state.isMobile()), state.getRef()));
    }

    public boolean defaultMobile() {
        return false;
    }

    public Option<String> emptyRef() {
        return (Option)None$.MODULE$;
    }

    public boolean fallbackMobile() {
        return false;
    }

    public Option<String> emptyRefFallback() {
        return (Option)None$.MODULE$;
    }

    private Object getInstance() {
        return instance;
    }

    /**
     * Private; the static block is the only caller. It publishes itself as instance before it
     * creates its logger.
     */
    private SessionState() {
        instance = this;
        this.logger = LoggerFactory.getLogger(this.getClass());
    }
}
