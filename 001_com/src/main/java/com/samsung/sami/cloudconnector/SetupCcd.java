/*
 * Immutable wrapper around one connector definition, written as a one-field Scala case class with
 * copy, Product members and value equality over that definition. Hashing and printing go through
 * Scala's runtime helpers, which read the field through productElement.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;

import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class SetupCcd implements Product, Serializable {
    private final CloudConnectorDef settings;

    public CloudConnectorDef getSettings() {
        return settings;
    }

    public SetupCcd(CloudConnectorDef settings) {
        this.settings = settings;
        // Runs the Product trait's initialiser once the field is set.
        Product$class.$init$(this);
    }

    public SetupCcd copy(CloudConnectorDef ccd){return new SetupCcd(ccd);}

    public CloudConnectorDef settings(){ return getSettings(); }

    public String productPrefix(){return "SetupCcd";}

    public int productArity(){return 1;}

    /**
     * Only index 0 is valid and returns the settings; any other index throws
     * IndexOutOfBoundsException whose message is the index.
     */
    public Object productElement(int index){
        switch(index) {
            case 0:
                return getSettings();
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof SetupCcd;
    }

    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    /**
     * Equal when it is the same reference, or when the other object is a SetupCcd whose settings
     * are equal or both null and whose canEqual accepts this.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SetupCcd) {
                SetupCcd that = (SetupCcd) other;
                CloudConnectorDef thisSettings = this.getSettings();
                CloudConnectorDef thatSettings = that.getSettings();
                if ((thisSettings == null ? thatSettings == null : ((Object) thisSettings).equals(thatSettings)) && that.canEqual(this)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }
}
