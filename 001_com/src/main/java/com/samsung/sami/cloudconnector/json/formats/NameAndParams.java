/*
 * Immutable value pairing an action name with its parameters as a JSON value, produced while a
 * batch is read and turned into an Action by ActionRecordMapper. It behaves like a Scala case
 * class: equality compares both fields, hashCode and toString are derived from the two product
 * elements, and name() and parameters() mirror the getters.
 */
package com.samsung.sami.cloudconnector.json.formats;

import play.api.libs.json.JsValue;

import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class NameAndParams implements Product, Serializable {

    public NameAndParams copy(String name, JsValue parameters) {
        return new NameAndParams(name, parameters);
    }

    public String getName() {
        return name;
    }

    public JsValue getParameters() {
        return parameters;
    }

    public String productPrefix() {
        return "NameAndParams";
    }

    public int productArity() {
        return 2;
    }

    /**
     * Index 0 is the name and index 1 the parameters, matching productArity. Any other index, for
     * example 2, throws IndexOutOfBoundsException with the message "2".
     */
    public Object productElement(int index) {
        Object x;
        switch (index) {
            case 0:
                x = name();
                break;
            case 1:
                x = parameters();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }

        return x;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof NameAndParams;
    }

    @Override
    public int hashCode() {
        // Computed from the product elements, so two values that are equal under equals get the
        // same hash.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        // Prints the prefix followed by the elements, for example
        // NameAndParams(setOn,{"level":5}).
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared null-safely, and the final canEqual check lets the other side refuse
        // equality. A null argument fails the instanceof test and yields false.
        if (this == other) {
            return true;
        } else {
            if (other instanceof NameAndParams) {
                NameAndParams that = (NameAndParams) other;
                String name = this.getName();
                String otherName = that.getName();
                if (name == null ? otherName == null : name.equals(otherName)) {
                    JsValue parameters = this.getParameters();
                    JsValue otherParameters = that.getParameters();
                    if (parameters == null ? otherParameters == null : parameters.equals(otherParameters))
                        if (that.canEqual(this)) return true;

                }
            }

            return false;
        }
    }

    public String name() {
        return getName();
    }

    public JsValue parameters() {
        return getParameters();
    }

    public NameAndParams(String name, JsValue parameters) {

        this.name = name;
        this.parameters = parameters;
        // The Product trait initializer runs after both fields are set.
        Product$class.$init$(this);
    }


    private final String name;
    private final JsValue parameters;

}
