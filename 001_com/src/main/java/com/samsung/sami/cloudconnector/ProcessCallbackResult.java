/*
 * Immutable six-field result written in Scala case-class style, with Java getters, same-named
 * accessors, copy and the Product members that Scala's runtime helpers use for hashing and
 * printing. The field order is session, settings, state, warnings, errors, outcome. The
 * constructor, copy, productElement, equals and the companion's unapply all use that order. The
 * two lists are stored as given, without copying.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceSelector;

import java.util.List;

import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class ProcessCallbackResult implements Product, Serializable {

    private final ConnectorHandler session;
    private final CloudConnectorDef settings;
    private final DeviceSelector state;
    /**
     * Compared with List.equals in equals, so both element order and element equality matter.
     */
    private final List warnings;
    private final List errors;
    private final CloudMessage outcome;

    public ConnectorHandler getSession() {
        return session;
    }

    public CloudConnectorDef getSettings() {
        return settings;
    }

    public DeviceSelector getState() {
        return state;
    }

    public List getWarnings() {
        return warnings;
    }

    public List getErrors() {
        return errors;
    }

    public CloudMessage getOutcome() {
        return outcome;
    }

    public ProcessCallbackResult(ConnectorHandler session, CloudConnectorDef settings, DeviceSelector state, List warnings, List errors, CloudMessage outcome) {
        this.session = session;
        this.settings = settings;
        this.state = state;
        this.warnings = warnings;
        this.errors = errors;
        this.outcome = outcome;
        // Runs the Product trait's initialiser after all six fields are assigned.
        Product$class.$init$(this);
    }

    /**
     * There are no defaults, so a copy with one field changed must pass the other five from the
     * getters.
     */
    public ProcessCallbackResult copy(ConnectorHandler session,
                                      CloudConnectorDef settings,
                                      DeviceSelector state,
                                      List warnings,
                                      List errors,
                                      CloudMessage outcome) {
        return new ProcessCallbackResult(session, settings, state, warnings, errors, outcome);
    }

    /**
     * Scala-style accessor aliases that return the same values as the getters.
     */
    public ConnectorHandler session() {
        return getSession();
    }

    public CloudConnectorDef settings() {
        return getSettings();
    }

    public DeviceSelector state() {
        return getState();
    }

    public List warnings() {
        return getWarnings();
    }

    public List errors() {
        return getErrors();
    }

    public CloudMessage outcome() {
        return getOutcome();
    }

    public String productPrefix() {
        return "ProcessCallbackResult";
    }

    public int productArity() {
        return 6;
    }

    /**
     * Index 0 is session and index 5 is outcome, in declaration order; anything outside 0..5
     * throws IndexOutOfBoundsException whose message is the index. productIterator and the hash
     * and toString helpers walk these six elements.
     */
    public Object productElement(int index) {
        Object element;
        switch(index) {
            case 0:
                element = getSession();
                break;
            case 1:
                element = getSettings();
                break;
            case 2:
                element = getState();
                break;
            case 3:
                element = getWarnings();
                break;
            case 4:
                element = getErrors();
                break;
            case 5:
                element = getOutcome();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }

        return element;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof ProcessCallbackResult;
    }

    /**
     * Computed from the six product elements, so two results that are equal by equals get the same
     * hash as long as each field's hashCode agrees with its equals.
     */
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    /**
     * Prints as ProcessCallbackResult(...) with the six elements in product order.
     */
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    /**
     * Reference-equal objects are equal at once. Otherwise the other object must be a
     * ProcessCallbackResult whose fields match one by one, null-safe, from session to outcome. The
     * first mismatch ends in false, and canEqual is checked only after all six match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProcessCallbackResult) {
                ProcessCallbackResult that = (ProcessCallbackResult) other;
                boolean same;
                ConnectorHandler thisSession = this.getSession();
                ConnectorHandler thatSession = that.getSession();
                if (thisSession == null ? thatSession == null : thisSession.equals(thatSession)) {
                    CloudConnectorDef thisSettings = this.getSettings();
                    CloudConnectorDef thatSettings = that.getSettings();
                    if (thisSettings == null ? thatSettings == null : ((Object) thisSettings).equals(thatSettings)) {
                        DeviceSelector thisState = this.getState();
                        DeviceSelector thatState = that.getState();
                        if (thisState == null ? thatState == null : thisState.equals(thatState)) {
                            List thisWarnings = this.getWarnings();
                            List thatWarnings = that.getWarnings();
                            if (thisWarnings == null ? thatWarnings == null : thisWarnings.equals(thatWarnings)) {
                                List thisErrors = this.getErrors();
                                List thatErrors = that.getErrors();
                                if (thisErrors == null ? thatErrors == null : thisErrors.equals(thatErrors)) {
                                    CloudMessage thisOutcome = this.getOutcome();
                                    CloudMessage thatOutcome = that.getOutcome();
                                    same = (thisOutcome == null ? thatOutcome == null : thisOutcome.equals(thatOutcome)) && that.canEqual(this);
                                } else {
                                    same = false;
                                }
                            } else {
                                same = false;
                            }
                        } else {
                            same = false;
                        }
                    } else {
                        same = false;
                    }
                } else {
                    same = false;
                }
                if (same) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }
}
