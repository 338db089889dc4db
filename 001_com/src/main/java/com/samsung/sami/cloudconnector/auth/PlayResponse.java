/*
 * Immutable pair of body text and content type that Play can render as Content, with the Product
 * members of a Scala case class. productElement exposes the two fields by index, and ScalaRunTime
 * builds hashCode and toString from them, while equals compares the fields directly. copy makes a
 * new instance instead of changing this one.
 */
package com.samsung.sami.cloudconnector.auth;

import play.twirl.api.Content;

import com.samsung.sami.cloudconnector.model.ApiResponse;

import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class PlayResponse implements Content, Product, Serializable {
    public PlayResponse(String body, String contentType) {
        this.body = body;
        this.contentType = contentType;
        // Runs the Product trait's initializer after both fields are set.
        Product$class.$init$(this);
    }

    /**
     * A null body or content type is kept as is; equals treats two nulls in the same field as equal.
     */
    public PlayResponse(ApiResponse response) {
        this(response.getBody(), response.getContentType());
    }

    public String body() {
        return body;
    }

    public String contentType() {
        return contentType;
    }

    public PlayResponse copy(String body, String contentType) {
        return new PlayResponse(body, contentType);
    }

    /**
     * Defaults for copy's parameters are the current values, so a copy that changes only one field
     * keeps the other.
     */
    public String copy$default$1() {
        return body();
    }

    public String copy$default$2() {
        return contentType();
    }

    public String productPrefix() {
        return "PlayResponse";
    }

    public int productArity() {
        return 2;
    }

    public Object productElement(int i) {
        Object object;
        switch(i) {
            case 0:
                object = body();
                break;
            case 1:
                object = contentType();
                break;
            default:
                // Only indexes 0 (body) and 1 (contentType) are valid, matching productArity;
                // index 2 throws with the message "2".
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
        }
        return object;
    }

    public Iterator productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object x) {
        return x instanceof PlayResponse;
    }

    /**
     * Built from the product elements, so a field added to equals must also go into productElement
     * and productArity, or equal objects may hash differently.
     */
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    /**
     * Gives productPrefix and then the elements in parentheses, for example
     * PlayResponse(ok,text/plain) for body ok and type text/plain.
     */
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    public boolean equals(Object x) {
            if (this != x) {
                if (x instanceof PlayResponse) {
                    compare: {
                        PlayResponse other = (PlayResponse)x;
                        String value = this.body();
                        String otherBody = other.body();
                        if (value == null) {
                            if (otherBody != null) {
                                break compare;
                            }
                        } else if (!value.equals(otherBody)) {
                            break compare;
                        }

                        value = this.contentType();
                        String otherContentType = other.contentType();
                        if (value == null) {
                            if (otherContentType != null) {
                                break compare;
                            }
                        } else if (!value.equals(otherContentType)) {
                            break compare;
                        }

                        // Both fields match at this point. The last canEqual call lets a subclass
                        // that overrides canEqual refuse equality with a plain PlayResponse, which
                        // keeps equals symmetric.
                        if (other.canEqual(this)) {
                            return true;
                        }
                    }

                    return false;
                }

                return false;
            } else
                return true;
    }

    private final String body;
    private final String contentType;
}
