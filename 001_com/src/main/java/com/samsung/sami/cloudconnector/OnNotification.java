/*
 * Immutable message that pairs a name with a RequestDefinition. ActorReceive passes it to the
 * actor's queryByKey and pipes the resulting future back to the sender. It behaves like a Scala
 * case class through Product, with name then notification as its elements, and equality, hashing,
 * copying and printing follow that order.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class OnNotification implements CloudMessage, Product, Serializable {
    private final String name;
    private final RequestDefinition notification;

    public OnNotification(String name, RequestDefinition notification) {
        this.name = name;
        this.notification = notification;
        // Runs the Product trait initializer after both fields are assigned.
        Product$class.$init$(this);
    }

    public String getName() {
        return this.name;
    }

    public RequestDefinition getNotification() {
        return this.notification;
    }

    /**
     * Produces a new message. The copy$default methods let a caller replace one field and keep the
     * other, for example a new name with the same notification.
     */
    public OnNotification copy(String name, RequestDefinition notification) {
        return new OnNotification(name, notification);
    }

    public String copy$default$1() {
        return this.name;
    }

    public RequestDefinition copy$default$2() {
        return this.notification;
    }

    public String productPrefix() {
        return "OnNotification";
    }

    public int productArity() {
        return 2;
    }

    /**
     * Index 0 is name and 1 is notification. Any other index throws IndexOutOfBoundsException
     * carrying that index as text, so index 5 gives "5".
     */
    public Object productElement(int index) {
        switch (index) {
            case 0:
                return this.name;
            case 1:
                return this.notification;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    /**
     * Iterates the elements in productElement order: name, then notification.
     */
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof OnNotification;
    }

    @Override
    public int hashCode() {
        // Hashes the same two elements that equals compares, so messages that are equal get equal
        // hashes.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        // Renders the prefix and elements, for example OnNotification(poll,<definition>) for a
        // message named poll.
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference short-circuits to true.
        if (this != other) {
            boolean sameType;
            if (other instanceof OnNotification) {
                sameType = true;
            } else {
                sameType = false;
            }
            if (sameType) {
                OnNotification onNotification = (OnNotification) other;
                String name = getName();
                String name2 = onNotification.getName();
                RequestDefinition notification = getNotification();
                RequestDefinition notification2 = onNotification.getNotification();
                // Names compare null-safely: both null match, otherwise String.equals decides.
                if (name == null) {
                    if (name2 != null) {
                        return false;
                    }
                } else if (!name.equals(name2)) {
                    return false;
                }
                // Notifications compare the same way, delegating to RequestDefinition.equals when
                // present.
                if (notification == null) {
                    if (notification2 != null) {
                        return false;
                    }
                } else if (!notification.equals(notification2)) {
                    return false;
                }
                // The other side's canEqual must also agree, which keeps equality symmetric if a
                // subclass restricts it.
                if (onNotification.canEqual(this)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
