/*
 * Immutable failure value holding a message and an optional cause, built as a Scala Product whose
 * two elements, message then cause, drive toString, hashCode and equality. Constructors accept a
 * message with or without a cause, or a Throwable whose class and message form the text. Static
 * helpers forward to FailureCompanion.
 */
package com.samsung.sami.cloudconnector.model;

import scala.Function1;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Predef$any2stringadd$;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.Some;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class Failure2 implements Product, Serializable {
    private final String message;
    private final Option cause;

    /**
     * noCause and noCauseValue both return None.
     */
    public static Option noCause() {
        return FailureCompanion.instance.noCauseValue();
    }

    public static Option noCauseValue() {
        return FailureCompanion.instance.noCause();
    }

    public static Option extract(Failure2 failure) {
        return FailureCompanion.instance.extract(failure);
    }

    public static Failure2 create(String message, Option cause) {
        return FailureCompanion.instance.create(message, cause);
    }

    /**
     * tupledFactory takes a Tuple2 of message and cause; curriedFactory takes them one after the
     * other.
     */
    public static Function1 tupledFactory() {
        return FailureCompanion.instance.tupled();
    }

    public static Function1 curriedFactory() {
        return FailureCompanion.instance.curried();
    }

    public String getMessage() {
        return this.message;
    }

    public Option getCause() {
        return this.cause;
    }

    public Failure2 copy(String message, Option cause) {
        return new Failure2(message, cause);
    }

    public String messageOf() {
        return this.getMessage();
    }

    public Option causeOf() {
        return this.getCause();
    }

    public String productPrefix() {
        return "Failure";
    }

    public int productArity() {
        return 2;
    }

    /**
     * Index 0 is the message and 1 the cause; any other index throws IndexOutOfBoundsException.
     */
    public Object productElement(int index) {
        Object object;
        switch (index) {
            default: {
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
            }
            case 1: {
                object = this.getCause();
                break;
            }
            case 0: {
                object = this.getMessage();
            }
        }
        return object;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof Failure2;
    }

    /**
     * Hashes the product elements, so two failures equal under equals hash alike.
     */
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    /**
     * Example: new Failure2("boom") prints as Failure(boom,None).
     */
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            boolean same = other instanceof Failure2 ? true : false;
            if (same) {
                Failure2 that = (Failure2)other;
                // Message, then cause, are compared null-safely; canEqual on the other side is
                // asked last.
                same = this.getMessage() == null ? that.getMessage() == null : this.getMessage().equals(that.getMessage());
                if (same) {
                    same = this.getCause() == null ? that.getCause() == null : this.getCause().equals(that.getCause());
                    if (same && that.canEqual(this)) {
                        result = true;
                        return result;
                    }
                }
                result = false;
            } else {
                result = false;
            }
        }
        return result;
    }

    public Failure2(String message, Option cause) {
        this.message = message;
        this.cause = cause;
        Product$class.$init$(this);
    }

    /**
     * Example: an IOException with message disk gives "class java.io.IOException:disk" with the
     * exception as cause; a null exception message appends null, and a null th throws
     * NullPointerException.
     */
    public Failure2(Throwable th) {
        this(new StringBuilder().append((Object)Predef$any2stringadd$.MODULE$.$plus$extension(Predef$.MODULE$.any2stringadd(th.getClass()), ":")).append((Object)th.getMessage()).toString(), new Some(th));
    }

    /**
     * The cause is None.
     */
    public Failure2(String message) {
        this(message, None$.MODULE$);
    }
}
