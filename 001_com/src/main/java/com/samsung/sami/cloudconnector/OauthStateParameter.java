/*
 * Immutable value holding a device id, a mobile flag and an optional ref, with case-class style
 * product access, equality and hashing. Its static methods forward to the SessionState singleton,
 * which builds instances, turns them into tuples, writes them into the session of an outgoing
 * Result and reads them back from a request's session.
 */
package com.samsung.sami.cloudconnector;

import org.slf4j.Logger;

import play.api.mvc.Request;
import play.api.mvc.RequestHeader;
import play.api.mvc.Result;

import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.Tuple3;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;
import scala.runtime.Statics;

public class OauthStateParameter implements Product, Serializable {
    private final String did;
    private final boolean mobile;
    private final Option<String> ref;

    /**
     * Both ref helpers end in None and both mobile helpers end in false, so each helper of a pair
     * gives the same value.
     */
    public static Option<String> emptyRef() {
        return SessionState.instance.emptyRefFallback();
    }

    public static boolean defaultMobile() {
        return SessionState.instance.fallbackMobile();
    }

    public static Option<String> defaultRef() {
        return SessionState.instance.emptyRef();
    }

    public static boolean fallbackMobile() {
        return SessionState.instance.defaultMobile();
    }

    /**
     * Returns None only for a null argument; otherwise returns Some(did, boxed mobile, ref).
     */
    public static Option<Tuple3<String, Object, Option<String>>> toTuple(OauthStateParameter state) {
        return SessionState.instance.toTuple(state);
    }

    public static OauthStateParameter create(String did, boolean mobile, Option<String> ref) {
        return SessionState.instance.create(did, mobile, ref);
    }

    /**
     * Gives Some only when the session holds both did and mobile; otherwise MissingStateHandler
     * logs the request and the result is None.
     */
    public static Option<OauthStateParameter> fromRequest(Request request) {
        return SessionState.instance.readState(request);
    }

    /**
     * Returns a new Result whose session also holds did, mobile as "true" or "false", and ref when
     * it is present.
     */
    public static Result storeState(OauthStateParameter state, RequestHeader request, Result result) {
        return SessionState.instance.storeState(state, request, result);
    }

    public static Logger logger() {
        return SessionState.instance.getLogger();
    }

    public String getDid() {
        return this.did;
    }

    public boolean isMobile() {
        return this.mobile;
    }

    public Option<String> getRef() {
        return this.ref;
    }

    /**
     * Builds a new instance from the given values; the receiver is left unchanged.
     */
    public OauthStateParameter copy(String did, boolean mobile, Option<String> ref) {
        return new OauthStateParameter(did, mobile, ref);
    }

    public String getDidValue() {
        return this.getDid();
    }

    public boolean isMobileValue() {
        return this.isMobile();
    }

    public Option<String> getRefValue() {
        return this.getRef();
    }

    public String productPrefix() {
        return "OauthStateParameter";
    }

    public int productArity() {
        return 3;
    }

    /**
     * Index order matches the constructor: 0 is did, 1 is the boxed mobile flag, 2 is ref. Any
     * other index throws with the index as the message.
     */
    public Object productElement(int index) {
        switch (index) {
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
            case 0:
                return this.getDid();
            case 1:
                return BoxesRunTime.boxToBoolean(this.isMobile());
            case 2:
                return this.getRef();
        }
    }

    public Iterator<Object> productIterator() {
        return (Iterator)ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object that) {
        return that instanceof OauthStateParameter;
    }

    /**
     * Mixes the three fields into a fixed seed, in the same order as equals compares them. The
     * boolean contributes 1231 or 1237, as Boolean.hashCode does, and finalizeHash folds in the
     * arity of 3, so equal values always hash alike.
     */
    @Override
    public int hashCode() {
        int hash = -889275714;
        hash = Statics.mix(hash, Statics.anyHash(this.getDid()));
        hash = Statics.mix(hash, this.isMobile() ? 1231 : 1237);
        hash = Statics.mix(hash, Statics.anyHash(this.getRef()));
        return Statics.finalizeHash(hash, 3);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    /**
     * Compares did null-safely, then mobile, then ref null-safely, stopping at the first mismatch.
     * Example: ("d1", true, None) and ("d1", false, None) differ at mobile and are unequal. The
     * final canEqual check keeps equality symmetric with subclasses.
     */
    @Override
    public boolean equals(Object that) {
        boolean equal;
        if (this != that) {
            compared: {
                boolean sameType;
                if (that instanceof OauthStateParameter) {
                    sameType = true;
                } else {
                    sameType = false;
                }

                if (sameType) {
                    mismatch: {
                        OauthStateParameter other = (OauthStateParameter)that;
                        String thisDid = this.getDid();
                        String otherDid = other.getDid();
                        if (thisDid == null) {
                            if (otherDid != null) {
                                break mismatch;
                            }
                        } else if (!thisDid.equals(otherDid)) {
                            break mismatch;
                        }

                        if (this.isMobile() == other.isMobile()) {
                            Option thisRef = this.getRef();
                            Option otherRef = other.getRef();
                            if (thisRef == null) {
                                if (otherRef != null) {
                                    break mismatch;
                                }
                            } else if (!thisRef.equals(otherRef)) {
                                break mismatch;
                            }

                            // Asks the other object whether it accepts this one, so a subclass
                            // that narrows canEqual cannot be equal to a plain instance.
                            if (other.canEqual(this)) {
                                equal = true;
                                break compared;
                            }
                        }
                    }
                }

                equal = false;
            }

            if (equal) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Fields are not validated; a null did or ref is stored as given and is handled by the null
     * checks in equals.
     */
    public OauthStateParameter(String did, boolean mobile, Option<String> ref) {
        this.did = did;
        this.mobile = mobile;
        this.ref = ref;
        Product$class.$init$(this);
    }
}
