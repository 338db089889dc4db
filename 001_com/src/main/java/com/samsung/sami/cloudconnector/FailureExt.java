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
 * A Failure2 with context: the cloud id (the connector definition's name) and, when known, the
 * device id. ResultToFuture passes a null device id as None.
 */
public class FailureExt implements Product, Serializable {
    private final Option<String> did;
    private final Failure2 failure;
    private final String cloudId;

    public FailureExt(Failure2 failure, String cloudId, Option<String> did) {
        this.failure = failure;
        this.cloudId = cloudId;
        this.did = did;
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

    public static Option noneDid() {
        return FailureExtCompanion.instance.noneDid();
    }

    public static Option unapply(FailureExt value) {
        return FailureExtCompanion.instance.unapply(value);
    }

    public static FailureExt create(Failure2 failure, String cloudId, Option<String> did) {
        return FailureExtCompanion.instance.create(failure, cloudId, did);
    }

    /**
     * Provided by AbstractFunction3. tupled takes one Tuple3 of (failure, cloudId, did), and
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

    public String getCloudId() {
        return this.cloudId;
    }

    public Option<String> getDid() {
        return this.did;
    }

    public FailureExt copy(Failure2 failure, String cloudId, Option<String> did) {
        return new FailureExt(failure, cloudId, did);
    }

    /**
     * Defaults for copy keep the current values, so copy can change only the fields given.
     */
    public Failure2 copy$default$1() {
        return this.failure;
    }

    public String copy$default$2() {
        return this.cloudId;
    }

    public Option<String> copy$default$3() {
        return this.did;
    }

    public String productPrefix() {
        return "FailureExt";
    }

    public int productArity() {
        return 3;
    }

    /**
     * Index 0 is failure, 1 is cloudId and 2 is did. Any other index throws
     * IndexOutOfBoundsException carrying that index.
     */
    public Object productElement(int index) {
        switch (index) {
            case 0:
                return this.failure;
            case 1:
                return this.cloudId;
            case 2:
                return this.did;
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
        // Prefix plus the fields in order. For example, cloud dev with device 7 reads
        // FailureExt(<failure>,dev,Some(7)).
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Each field is compared null-safely. did is compared as an Option, so None equals None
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
                String message = getCloudId();
                String message2 = failureExt.getCloudId();
                Option cause = getDid();
                Option cause2 = failureExt.getDid();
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
