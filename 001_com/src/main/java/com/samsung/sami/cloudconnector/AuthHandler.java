/*
 * Drives an OAuth-style authorization flow for one cloud connector. It picks an authenticator from
 * the configured auth type, then starts the flow by looking up a device and mapping that lookup
 * into a result. It completes the flow by reading the saved state parameter back from the request
 * and pairing the looked-up device info with it. The authenticator is built lazily on first use
 * and then reused by both flows. An unsupported scheme or a missing state is returned as a Bad
 * inside an already completed Future rather than thrown, while an unmatched auth type throws
 * MatchError.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.mvc.Request;
import play.api.mvc.RequestHeader;

import scala.Function1;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Some;
import scala.Tuple2;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.FailureCompanion;

public class AuthHandler {
    private final CloudClient store;
    private final CloudConnectorDef providerConfig;
    private final Logger logger;
    /**
     * Holds the authenticator result once authenticatorReady is true; it is written only inside
     * the synchronized block.
     */
    private Or cachedAuthenticator;
    /**
     * Volatile so the unlocked fast path in getAuthenticator sees cachedAuthenticator fully set,
     * because the cache is written before this flag.
     */
    private volatile boolean authenticatorReady;

    public AuthHandler(CloudClient store, CloudConnectorDef providerConfig) {
        this.store = store;
        this.providerConfig = providerConfig;
        this.logger = LoggerFactory.getLogger(this.getClass());
    }

    public CloudClient getSettings() {
        return this.store;
    }

    public Logger getLogger() {
        return this.logger;
    }

    // Picks the authenticator for the configured auth scheme once and caches it.
    private Or computeAuthenticator() {
        synchronized(this) {
            // Checked again under the lock so that two threads that both missed the fast path
            // build only one authenticator.
            if(!this.authenticatorReady) {
                AuthType2 authType;
                Object authenticator;
                if(AuthType2.OAuth1.equals(authType = this.providerConfig.getConfig().getAuthType())) {
                    authenticator = new Good(new OAuth1Flow(this.getSettings(), this.providerConfig));
                } else if(AuthType2.OAuth2.equals(authType)) {
                    authenticator = new Good(new OAuthClient(this.getSettings(), this.providerConfig));
                } else {
                    if(!AuthType2.None.equals(authType)) {
                        // Any auth type other than the three handled ones throws MatchError before
                        // the flag is set, so each later call retries and throws again.
                        throw new MatchError(authType);
                    }

                    // None resolves to a cached Bad, so both flows fail with this message instead
                    // of throwing.
                    authenticator = new Bad(new Failure2("Unsupported authentication scheme", FailureCompanion.instance.noCause()));
                }

                this.cachedAuthenticator = (Or)authenticator;
                this.authenticatorReady = true;
            }

            BoxedUnit unit = BoxedUnit.UNIT;
            return this.cachedAuthenticator;
        }
    }

    public Or getAuthenticator() {
        // The fast path skips the lock once the authenticator has been computed.
        return this.authenticatorReady?this.cachedAuthenticator:this.computeAuthenticator();
    }

    public Option noStateOption() {
        return None$.MODULE$;
    }

    public boolean requiresState() {
        // Reports that no state value is required; noStateOption returns the matching empty
        // Option.
        return false;
    }

    public Future startFlow(final String did, Option request, boolean mobile, final ExecutionContext execCtxt) {
        // The state parameter records the device id, the mobile flag and the Referer header when
        // both the request and that header are present; otherwise the referer part is None.
        final OauthStateParameter parameter = new OauthStateParameter(did, mobile, request.flatMap(new AbstractFunction1() {
            public final Object apply(Object v1) {
                return ((RequestHeader)v1).headers().get("Referer");
            }
        }));
        Or authenticator = this.getAuthenticator();
        Future future;
        if(authenticator instanceof Good) {
            CloudClient2 c = (CloudClient2)((Good)authenticator).g();
            // The device lookup runs asynchronously, and ResultMapper turns its outcome into the
            // flow's result using the request and the state parameter.
            future = c.lookupAsync(did, execCtxt).map(new ResultMapper(this, request, parameter), execCtxt);
        } else {
            if(!(authenticator instanceof Bad)) {
                throw new MatchError(authenticator);
            }

            Failure2 f = (Failure2)((Bad)authenticator).b();
            // Returns an already completed Future, so callers handle an authenticator failure the
            // same way as a failed lookup.
            future = Future$.MODULE$.successful(new Bad(f));
        }

        return future;
    }

    public Future completeFlow(Request request, Function1 readState, final ExecutionContext execCtxt) {
        Option state = (Option)readState.apply(request);
        Future future;
        // A missing state is reported as a Bad with a fixed message rather than thrown.
        if(None$.MODULE$.equals(state)) {
            future = Future$.MODULE$.successful(new Bad(new Failure2("Impossible to get state from session", FailureCompanion.instance.noCause())));
        } else {
            if(!(state instanceof Some)) {
                throw new MatchError(state);
            }

            final OauthStateParameter parameter = (OauthStateParameter)((Some)state).x();
            Or authenticator = this.getAuthenticator();
            Future lookup;
            if(authenticator instanceof Good) {
                CloudClient2 c = (CloudClient2)((Good)authenticator).g();
                // Or.map only touches a Good, so a failed lookup passes through unchanged while a
                // found device becomes a (device info, state parameter) pair.
                lookup = c.lookupWithRequestAsync(parameter.getDid(), request, execCtxt).map(new AbstractFunction1() {
                    public final Object apply(Object deviceInfo) {
                        return ((Or)deviceInfo).map(new AbstractFunction1() {
                            public final Object apply(Object info) {
                                return new Tuple2((DeviceInfo2)info, parameter);
                            }
                        });
                    }
                }, execCtxt);
            } else {
                if(!(authenticator instanceof Bad)) {
                    throw new MatchError(authenticator);
                }

                Failure2 f = (Failure2)((Bad)authenticator).b();
                lookup = Future$.MODULE$.successful(new Bad(f));
            }

            future = lookup;
        }

        return future;
    }

    public Function1 callbackHandler() {
        return new RequestToOption(this);
    }
}
