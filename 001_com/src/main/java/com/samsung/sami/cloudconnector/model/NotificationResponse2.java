/*
 * Pairs a list of items with an Option that, when the ApiResponse constructor is used, wraps an
 * ApiResponse. The static methods delegate to NotificationResponseCompanion, whose create,
 * toTuple, tupled and curried build instances and take them apart. The copy$default methods feed
 * copy the current values. Printing goes through ScalaRunTime with the prefix
 * "NotificationResponse", so an instance with no callback prints as
 * NotificationResponse(items,None). Both fields store the references they are given, so the list
 * stays shared with the caller.
 */
package com.samsung.sami.cloudconnector.model;

import java.util.List;

import scala.Function1;
import scala.None$;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.Some;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * Immutable pair of items and an optional callback response. It follows Scala's Product contract,
 * so equality, hashing and printing cover both fields in that order.
 */
public class NotificationResponse2 implements Product, Serializable {
    /**
     * Stored as given and may be null; equals treats two null lists as equal.
     */
    private final List items;
    /**
     * The one-list constructor sets this to None, and the ApiResponse constructor sets it to Some.
     */
    private final Option callbackResponse;

    /**
     * Static forwarders to the companion singleton. fallbackCallbackResponse and defaultCallbackResponse both yield
     * None.
     */
    public static Option fallbackCallbackResponse() {
        return NotificationResponseCompanion.instance.fallbackCallbackResponse();
    }

    public static Option defaultCallbackResponse() {
        return NotificationResponseCompanion.instance.defaultCallbackResponse();
    }

    /**
     * Gives None for a null argument; otherwise Some of (items, callbackResponse).
     */
    public static Option toTuple(NotificationResponse2 notificationResponse2) {
        return NotificationResponseCompanion.instance.toTuple(notificationResponse2);
    }

    public static NotificationResponse2 create(List items, Option callbackResponse) {
        return NotificationResponseCompanion.instance.create(items, callbackResponse);
    }

    /**
     * tupled takes a Tuple2 of (List, Option), and curried takes the two arguments one at a time.
     */
    public static Function1 tupled() {
        return NotificationResponseCompanion.instance.tupled();
    }

    public static Function1 curried() {
        return NotificationResponseCompanion.instance.curried();
    }

    public List getItems() {
        return this.items;
    }

    public Option getCallbackResponse() {
        return this.callbackResponse;
    }

    public NotificationResponse2 copy(List items, Option callbackResponse) {
        return new NotificationResponse2(items, callbackResponse);
    }

    /**
     * copy$default$1 returns the items and copy$default$2 the callback response, so passing both
     * to copy gives an equal instance.
     */
    public List copy$default$1() {
        return this.getItems();
    }

    public Option copy$default$2() {
        return this.getCallbackResponse();
    }

    public String productPrefix() {
        return "NotificationResponse";
    }

    public int productArity() {
        return 2;
    }

    /**
     * Index 0 is the items and index 1 the callback response. Any other index throws
     * IndexOutOfBoundsException whose message is the index, for example "2".
     */
    public Object productElement(int index) {
        Object element;
        switch(index) {
            case 0:
                element = this.getItems();
                break;
            case 1:
                element = this.getCallbackResponse();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }

        return element;
    }

    public Iterator productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof NotificationResponse2;
    }

    /**
     * ScalaRunTime hashes the same two elements that equals compares, so instances that are equal
     * hash alike.
     */
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    /**
     * Compares items, then callback response, treating two nulls as equal. canEqual runs last,
     * so a subclass overriding it can refuse equality.
     */
    public boolean equals(Object other) {
        // The identity check returns true at once and skips the list comparison.
        if (this != other) {
            if (other instanceof NotificationResponse2) {
                NotificationResponse2 that = (NotificationResponse2) other;
                List thisItems = this.getItems();
                List otherItems = that.getItems();
                boolean same;
                if (thisItems == null ? otherItems == null : thisItems.equals(otherItems)) {
                    Option thisResponse = this.getCallbackResponse();
                    Option otherResponse = that.getCallbackResponse();
                    // Option equality compares the wrapped values, so two Some instances holding
                    // equal ApiResponse objects match.
                    same = (thisResponse == null ? otherResponse == null : thisResponse.equals(otherResponse)) && that.canEqual(this);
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

    /**
     * Product$class.$init$ runs the Product trait's initialization after both fields are assigned.
     */
    public NotificationResponse2(List items, Option callbackResponse) {
        this.items = items;
        this.callbackResponse = callbackResponse;
        Product$class.$init$(this);
    }

    /**
     * Without a callback response the field is None, not null.
     */
    public NotificationResponse2(List items) {
        this(items, None$.MODULE$);
    }

    /**
     * Wraps the callback response in Some as given, so a null ApiResponse variable yields
     * Some(null), not None.
     */
    public NotificationResponse2(List items, ApiResponse callbackResponse) {
        this(items, new Some(callbackResponse));
    }
}
