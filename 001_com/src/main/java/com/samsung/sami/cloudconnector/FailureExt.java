package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.Failure2;

import scala.Function1;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * A Failure2 with context. ResultToFuture puts the device name into message and the session id
 * into cause, as None when the id is null.
 */
public class FailureExt implements Product, Serializable {
    private final Option<String> cause;
    private final Failure2 failure;
    private final String message;

    public FailureExt(Failure2 failure, String message, Option<String> cause) {
        this.failure = failure;
        this.message = message;
        this.cause = cause;
        // Runs the Product trait initializer, which Scala's trait encoding expects of every
        // implementing class.
        Product$class.$init$(this);
    }

    /**
     * Static forwarders delegate to FailureExtCompanion.instance, so Java callers can use
     * FailureExt directly.
     */
    public static Option noneMessage() {
        return FailureExtCompanion.instance.noneMessage();
    }

    public static Option noneCause() {
        return FailureExtCompanion.instance.noneCause();
    }

    public static Option unapply(FailureExt value) {
        return FailureExtCompanion.instance.unapply(value);
    }

    public static FailureExt create(Failure2 failure, String message, Option<String> cause) {
        return FailureExtCompanion.instance.create(failure, message, cause);
    }

    /**
     * Provided by AbstractFunction3. tupled takes one Tuple3 of (failure, message, cause), and
     * curried takes the three arguments one at a time.
     */
    public static Function1 tupled() {
        return FailureExtCompanion.instance.tupled();
    }

    public static Function1 curried() {
        return FailureExtCompanion.instance.curried();
    }

    public Failure2 getFailure() {
        return this.failure;
    }

    public String getMessage() {
        return this.message;
    }

    public Option<String> getCause() {
        return this.cause;
    }

    public FailureExt copy(Failure2 failure, String message, Option<String> cause) {
        return new FailureExt(failure, message, cause);
    }

    /**
     * Defaults for copy keep the current values, so copy can change only the fields given.
     */
    public Failure2 copy$default$1() {
        return this.failure;
    }

    public String copy$default$2() {
        return this.message;
    }

    public Option<String> copy$default$3() {
        return this.cause;
    }

    public String productPrefix() {
        return "FailureExt";
    }

    public int productArity() {
        return 3;
    }

    /**
     * Index 0 is failure, 1 is message and 2 is cause. Any other index throws
     * IndexOutOfBoundsException carrying that index.
     */
    public Object productElement(int index) {
        switch (index) {
            case 0:
                return this.failure;
            case 1:
                return this.message;
            case 2:
                return this.cause;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof FailureExt;
    }

    @Override
    public int hashCode() {
        // Derived from all three elements, so it agrees with equals.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        // Prefix plus the fields in order. For example, a device named dev with session 7 reads
        // FailureExt(<failure>,dev,Some(7)).
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Each field is compared null-safely. cause is compared as an Option, so None equals None
        // and Some values compare by content.
        if (this != other) {
            boolean sameType;
            if (other instanceof FailureExt) {
                sameType = true;
            } else {
                sameType = false;
            }
            if (sameType) {
                FailureExt failureExt = (FailureExt) other;
                Failure2 failure = getFailure();
                Failure2 failure2 = failureExt.getFailure();
                String message = getMessage();
                String message2 = failureExt.getMessage();
                Option cause = getCause();
                Option cause2 = failureExt.getCause();
                if (failure == null) {
                    if (failure2 != null) {
                        return false;
                    }
                } else if (!failure.equals(failure2)) {
                    return false;
                }
                if (message == null) {
                    if (message2 != null) {
                        return false;
                    }
                } else if (!message.equals(message2)) {
                    return false;
                }
                if (cause == null) {
                    if (cause2 != null) {
                        return false;
                    }
                } else if (!cause.equals(cause2)) {
                    return false;
                }
                // canEqual on the other side is checked last, so a subclass that refuses equality
                // keeps equals symmetric.
                if (failureExt.canEqual(this)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
