/*
 * Factory for ProcessCallbackResult that also serves as a six-argument Scala function. The static
 * initializer creates one instance, and the constructor stores itself in the static instance
 * field, so instance is set once the class is initialised. Any later construction replaces it.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceSelector;

import java.util.List;

import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple6;
import scala.runtime.AbstractFunction6;

public class ProcessCallbackResultCompanion extends AbstractFunction6 implements Serializable {

    public static ProcessCallbackResultCompanion instance;

    public final String toString() {
        return "ProcessCallbackResult";
    }

    public ProcessCallbackResult create(ConnectorHandler session, CloudConnectorDef settings, DeviceSelector state, List warnings, List errors, CloudMessage outcome) {
        return new ProcessCallbackResult(session, settings, state, warnings, errors, outcome);
    }

    public Option unapply(ProcessCallbackResult result) {
        // A null result gives an empty Option; otherwise a Tuple6 of the fields in product order.
        return result == null ? Option.empty() : new Some(new Tuple6(result.getSession(), result.getSettings(), result.getState(), result.getWarnings(), result.getErrors(), result.getOutcome()));
    }

    private Object getInstance() {
        return instance;
    }

    /**
     * Generic Function6 entry point; each argument is cast, so a wrong type fails with
     * ClassCastException before anything is built.
     */
    public Object apply(Object session, Object settings, Object state, Object warnings, Object errors, Object outcome) {
        return create((ConnectorHandler) session, (CloudConnectorDef) settings, (DeviceSelector) state,
                (List) warnings, (List) errors, (CloudMessage) outcome);
    }

    static {
        new ProcessCallbackResultCompanion();
    }

    public ProcessCallbackResultCompanion() {
        instance = this;
    }
}
