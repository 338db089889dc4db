/*
 * Routes each message the connector actor receives to the matching CloudConnectorActor method by
 * its runtime type. An OnNotification's queryByKey future is piped back to whoever sent the
 * message. OnAction and SetupCcd pass their payload on, and ProcessCallbackResult is unpacked into
 * processDevice's arguments. Every branch returns Unit.
 */
package com.samsung.sami.cloudconnector;

import akka.pattern.package$;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxedUnit;

/* Dispatches the actor's incoming messages; any other message is accepted and ignored. */
public final class ActorReceive extends AbstractPartialFunction implements Serializable {
    public static final long serialVersionUID = 0;
    private final CloudConnectorActor outer;

    /**
     * Passing a null actor fails at once, because throw null raises a NullPointerException.
     */
    public ActorReceive(CloudConnectorActor outer) {
        if (outer == null) {
            throw null;
        }
        this.outer = outer;
    }

    @Override
    public final Object applyOrElse(Object message, Function1 fallback) {
        if (message instanceof OnNotification) {
            package$.MODULE$.pipe(this.outer.queryByKey((OnNotification) message), this.outer.context().dispatcher()).pipeTo(this.outer.sender(), this.outer.self());
            return BoxedUnit.UNIT;
        } else if (message instanceof OnAction) {
            this.outer.pairAndMap((OnAction) message);
            return BoxedUnit.UNIT;
        } else if (message instanceof ProcessCallbackResult) {
            ProcessCallbackResult processCallbackResult = (ProcessCallbackResult) message;
            // The six fields are passed in the order processDevice takes them: session, settings,
            // state, warnings, errors, outcome.
            this.outer.processDevice(processCallbackResult.getSession(), processCallbackResult.getSettings(), processCallbackResult.getState(), processCallbackResult.getWarnings(), processCallbackResult.getErrors(), processCallbackResult.getOutcome());
            return BoxedUnit.UNIT;
        } else if (message instanceof SetupCcd) {
            this.outer.handleRequest(((SetupCcd) message).getSettings());
            return BoxedUnit.UNIT;
        } else {
            return BoxedUnit.UNIT;
        }
    }

    @Override
    public final boolean isDefinedAt(Object message) {
        if (message instanceof OnNotification) {
            return true;
        }
        if (message instanceof OnAction) {
            return true;
        }
        if (message instanceof ProcessCallbackResult) {
            return true;
        }
        if (message instanceof SetupCcd) {
            return true;
        }
        return true;
    }
}
