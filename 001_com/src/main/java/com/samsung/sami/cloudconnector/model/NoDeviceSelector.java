/*
 * Single selector value meaning that no device is selected: a field-less Product whose static
 * block creates the one instance.
 */
package com.samsung.sami.cloudconnector.model;

import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public final class NoDeviceSelector implements DeviceSelector2, Product, Serializable {
    public static NoDeviceSelector instance;

    static {
        new NoDeviceSelector();
    }

    public String productPrefix() {
        return "NoDeviceSelector";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(int index) {
        // The arity is zero, so every index throws IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof NoDeviceSelector;
    }

    /**
     * Fixed hash, independent of any state.
     */
    public int hashCode() {
        return -1457112938;
    }

    public String toString() {
        return "NoDeviceSelector";
    }

    /**
     * Collapses deserialized copies into the singleton; equals is Object identity, so this keeps
     * comparisons with the instance true.
     */
    private Object readResolve() {
        return instance;
    }

    private NoDeviceSelector() {
        instance = this;
        Product$class.$init$(this);
    }
}
