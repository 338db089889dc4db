/*
 * Immutable message that pairs a name with an Action. ActorReceive hands it to the actor's
 * pairAndMap. It implements Product in the style of a Scala case class, with name then action as
 * its elements, and equality, hashing, copying and printing all follow that order.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.Action;

import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class OnAction implements CloudMessage, Product, Serializable {
    private final Action action;
    private final String name;

    public OnAction(String name, Action action) {
        this.name = name;
        this.action = action;
        // Runs the Product trait initializer once both fields are assigned.
        Product$class.$init$(this);
    }

    public String getName() {
        return this.name;
    }

    public Action getAction() {
        return this.action;
    }

    /**
     * Always returns a new instance. The copy$default methods supply the current values for
     * omitted arguments, so changing only the name keeps the same action.
     */
    public OnAction copy(String name, Action action) {
        return new OnAction(name, action);
    }

    public String copy$default$1() {
        return this.name;
    }

    public Action copy$default$2() {
        return this.action;
    }

    public String productPrefix() {
        return "OnAction";
    }

    public int productArity() {
        return 2;
    }

    /**
     * Index 0 is name and 1 is action. Any other index throws IndexOutOfBoundsException whose
     * message is the index, for example "2".
     */
    public Object productElement(int index) {
        switch (index) {
            case 0:
                return this.name;
            case 1:
                return this.action;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    /**
     * Yields name, then action, in productElement order.
     */
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof OnAction;
    }

    @Override
    public int hashCode() {
        // The hash is computed over the same two elements that equals compares, so equal messages
        // hash alike.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        // Prefix followed by the elements, for example a message named lamp prints as
        // OnAction(lamp,<action>).
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, without comparing fields.
        if (this != other) {
            boolean sameType;
            if (other instanceof OnAction) {
                sameType = true;
            } else {
                sameType = false;
            }
            if (sameType) {
                OnAction onAction = (OnAction) other;
                String name = getName();
                String name2 = onAction.getName();
                Action action = getAction();
                Action action2 = onAction.getAction();
                // A null name equals only another null name. Otherwise String.equals decides.
                if (name == null) {
                    if (name2 != null) {
                        return false;
                    }
                } else if (!name.equals(name2)) {
                    return false;
                }
                // Action equality is null-safe in the same way and delegates to Action.equals.
                if (action == null) {
                    if (action2 != null) {
                        return false;
                    }
                } else if (!action.equals(action2)) {
                    return false;
                }
                // Asks the other object's canEqual, so a subclass that narrows canEqual can refuse
                // and keep equality symmetric.
                if (onAction.canEqual(this)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
