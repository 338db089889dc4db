/*
 * Immutable holder of four OAuth credential strings: the consumer key and secret, the token and
 * the token secret. It follows the Scala case class pattern. The static methods delegate to
 * OAuthSignatureDataCompanion, the copy$default methods supply the current values to copy, and the
 * product methods expose the fields by index for ScalaRunTime's hashing and printing.
 * RequestDefinition.withSignature stores an instance inside an Option, while OAuthSigner takes the
 * four strings as separate arguments.
 */
package com.samsung.sami.cloudconnector.model;

import scala.Function1;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class OAuthSignatureData implements Product, Serializable {
    /**
     * None of the four fields is checked for null or empty when it is stored. toString prints all
     * four, in field order.
     */
    private final String consumerKey;
    private final String consumerSecret;
    private final String token;
    private final String tokenSecret;

    /**
     * Gives None for null; otherwise Some of a Tuple4 in the order consumer key, consumer secret,
     * token, token secret.
     */
    public static Option toTuple(OAuthSignatureData oAuthSignatureData) {
        return OAuthSignatureDataCompanion.instance.toTuple(oAuthSignatureData);
    }

    public static OAuthSignatureData create(String consumerKey, String consumerSecret, String token, String tokenSecret) {
        return OAuthSignatureDataCompanion.instance.create(consumerKey, consumerSecret, token, tokenSecret);
    }

    /**
     * tupled takes a Tuple4 of the four strings, and curried takes the strings one at a time in
     * field order.
     */
    public static Function1 tupled() {
        return OAuthSignatureDataCompanion.instance.tupled();
    }

    public static Function1 curried() {
        return OAuthSignatureDataCompanion.instance.curried();
    }

    public String getConsumerKey() {
        return this.consumerKey;
    }

    public String getConsumerSecret() {
        return this.consumerSecret;
    }

    public String getToken() {
        return this.token;
    }

    public String getTokenSecret() {
        return this.tokenSecret;
    }

    public OAuthSignatureData copy(String consumerKey, String consumerSecret, String token, String tokenSecret) {
        return new OAuthSignatureData(consumerKey, consumerSecret, token, tokenSecret);
    }

    /**
     * Each copy$default method returns the field at its position, so copy(copy$default$1(),
     * "newSecret", copy$default$3(), copy$default$4()) changes only the consumer secret.
     */
    public String copy$default$1() {
        return this.getConsumerKey();
    }

    public String copy$default$2() {
        return this.getConsumerSecret();
    }

    public String copy$default$3() {
        return this.getToken();
    }

    public String copy$default$4() {
        return this.getTokenSecret();
    }

    /**
     * toString uses this prefix instead of the class name, printing
     * SignatureDataForOAuth(key,secret,token,tokenSecret).
     */
    public String productPrefix() {
        return "SignatureDataForOAuth";
    }

    public int productArity() {
        return 4;
    }

    /**
     * Indexes 0 to 3 follow declaration order. Any other index throws IndexOutOfBoundsException
     * whose message is the index, for example "4".
     */
    public Object productElement(int index) {
        Object element;
        switch (index) {
            case 0:
                element = this.getConsumerKey();
                break;
            case 1:
                element = this.getConsumerSecret();
                break;
            case 2:
                element = this.getToken();
                break;
            case 3:
                element = this.getTokenSecret();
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
        return other instanceof OAuthSignatureData;
    }

    /**
     * ScalaRunTime hashes the four product elements that equals compares, which keeps hashCode
     * consistent with equals.
     */
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    /**
     * The fields are compared in declaration order, and the first mismatch ends the comparison
     * with false. Two null values count as equal. canEqual is checked only after all four fields
     * match, so a subclass that overrides it can still refuse equality.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OAuthSignatureData) {
                OAuthSignatureData that = (OAuthSignatureData) other;
                boolean same = false;
                String thisConsumerKey = this.getConsumerKey();
                String otherConsumerKey = that.getConsumerKey();
                if (thisConsumerKey == null ? otherConsumerKey == null : thisConsumerKey.equals(otherConsumerKey)) {
                    String thisConsumerSecret = this.getConsumerSecret();
                    String otherConsumerSecret = that.getConsumerSecret();
                    if (thisConsumerSecret == null ? otherConsumerSecret == null : thisConsumerSecret.equals(otherConsumerSecret)) {
                        String thisToken = this.getToken();
                        String otherToken = that.getToken();
                        if (thisToken == null ? otherToken == null : thisToken.equals(otherToken)) {
                            String thisTokenSecret = this.getTokenSecret();
                            String otherTokenSecret = that.getTokenSecret();
                            if ((thisTokenSecret == null ? otherTokenSecret == null : thisTokenSecret.equals(otherTokenSecret)) && that.canEqual(this)) {
                                same = true;
                            }
                        }
                    }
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
     * Product$class.$init$ runs after all four assignments, so the trait's initialization sees the
     * fields already set.
     */
    public OAuthSignatureData(String consumerKey, String consumerSecret, String token, String tokenSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.token = token;
        this.tokenSecret = tokenSecret;
        Product$class.$init$(this);
    }
}
