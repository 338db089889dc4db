/*
 * Immutable holder for one authorization grant code, written in the shape of a Scala case class so
 * it works with copy, pattern-matching extractors and the Product helpers. The static apply,
 * unapply, andThen and compose delegate to AuthorizationGrantCodeFactory. Equality, hashing and
 * the string form are built from the single product element, the code.
 */
package com.samsung.sami.cloudconnector;

import scala.Function1;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class AuthorizationGrantCode implements Product, Serializable {
    private final String code;

    public static Option unapply(AuthorizationGrantCode grantCode) {
        return AuthorizationGrantCodeFactory.instance.unapply(grantCode);
    }

    public static AuthorizationGrantCode apply(String code) {
        return AuthorizationGrantCodeFactory.instance.create(code);
    }

    public static Function1 andThen(Function1 g) {
        return AuthorizationGrantCodeFactory.instance.andThen(g);
    }

    public static Function1 compose(Function1 g) {
        return AuthorizationGrantCodeFactory.instance.compose(g);
    }

    public String getCode() {
        return code;
    }

    public AuthorizationGrantCode(String code) {
        this.code = code;
        // Runs the Product trait's initialiser for this instance once the field is set.
        Product$class.$init$(this);
    }

    /**
     * Returns a new instance holding the given code; the receiver is left unchanged.
     */
    public AuthorizationGrantCode copy(String theCode) {
        return new AuthorizationGrantCode(theCode);
    }

    public String theCode() {
        return getCode();
    }

    public String productPrefix() {
        return "AuthorizationGrantCode";
    }

    public int productArity() {
        return 1;
    }

    /**
     * Index 0 is the only valid element; any other index throws IndexOutOfBoundsException whose
     * message is the index.
     */
    public Object productElement(int index) {
        switch (index) {
            case 0:
                return getCode();
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof AuthorizationGrantCode;
    }

    /**
     * Hash and string form are derived from the product elements, so toString renders like
     * AuthorizationGrantCode(abc).
     */
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    /**
     * The same reference is equal at once; otherwise the other object must be an
     * AuthorizationGrantCode, both codes must be equal or both null, and the other side's canEqual
     * must accept this.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthorizationGrantCode) {
                AuthorizationGrantCode that = (AuthorizationGrantCode) other;
                String thisCode = getCode();
                String thatCode = that.getCode();
                return (thisCode == null ? thatCode == null : thisCode.equals(thatCode)) && that.canEqual(this);
            }
            return false;
        }
        return true;
    }
}
