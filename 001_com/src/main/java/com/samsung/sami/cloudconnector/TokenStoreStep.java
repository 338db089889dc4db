/*
 * A function that turns a token response into a stored account. The authenticator's request
 * builder parses the response in the account's context, and the resulting device info is saved
 * through the store. The save's boolean outcome becomes Good with that device info or a Bad. A
 * parse failure skips the save and returns an already completed Future holding the Bad.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;

import scala.MatchError;
import scala.Serializable;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.FailureCompanion;

public final class TokenStoreStep extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final OAuthClient authenticator;
    private final DeviceInfo2 account;
    private final ExecutionContext executionContext;

    public final Future authorize(ApiResponse response) {
        // Parsing uses the store's execution context, while mapping the save result below uses the
        // one passed to this step.
        Or parsed = this.authenticator.getRequestBuilder().parseResponse(response, this.account.getContext(), this.authenticator.getStore().getExecutionContext(), this.authenticator.getRequestBuilder().getSettings());
        Future future;
        if(parsed instanceof Good) {
            final DeviceInfo2 deviceInfo = (DeviceInfo2)((Good)parsed).g();
            future = this.authenticator.getStore().saveToken(this.account.getContext(), deviceInfo).map(new AbstractFunction1() {
                public final Object apply(Object v1) {
                    boolean storeDone = BoxesRunTime.unboxToBoolean(v1);
                    Object stored;
                    // true keeps the parsed device info as the result; false becomes a Bad with a
                    // fixed message.
                    if(true == storeDone) {
                        stored = new Good(deviceInfo);
                    } else {
                        if(false != storeDone) {
                            throw new MatchError(BoxesRunTime.boxToBoolean(storeDone));
                        }

                        stored = new Bad(new Failure2("Impossible to store token", FailureCompanion.instance.noCause()));
                    }

                    return (Or)stored;
                }
            }, this.executionContext);
        } else {
            if(!(parsed instanceof Bad)) {
                throw new MatchError(parsed);
            }

            Failure2 f = (Failure2)((Bad)parsed).b();
            // Already completed, so both branches give callers the same Future shape.
            future = Future$.MODULE$.successful(new Bad(f));
        }

        return future;
    }

    @Override
    public Object apply(Object v1) {
        return this.authorize((ApiResponse)v1);
    }

    public TokenStoreStep(OAuthClient authenticator, DeviceInfo2 account, ExecutionContext executionContext) {
        if(authenticator == null) {
            // throw null raises NullPointerException, so a null authenticator is rejected at
            // construction.
            throw null;
        } else {
            this.authenticator = authenticator;
            this.account = account;
            this.executionContext = executionContext;
        }
    }
}
