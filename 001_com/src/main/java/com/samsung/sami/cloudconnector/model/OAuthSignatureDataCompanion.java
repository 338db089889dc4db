/*
 * Singleton factory for OAuthSignatureData that also serves as a four-argument Scala function. The
 * static initializer creates the instance, and the constructor stores it in instance. readResolve
 * returns that instance after deserialization.
 */
package com.samsung.sami.cloudconnector.model;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class OAuthSignatureDataCompanion extends AbstractFunction4 implements Serializable {
    public static OAuthSignatureDataCompanion instance;

    static {
        new OAuthSignatureDataCompanion();
    }

    public final String toString() {
        return "SignatureDataForOAuth";
    }

    public OAuthSignatureData create(String consumerKey, String consumerSecret, String token, String tokenSecret) {
        return new OAuthSignatureData(consumerKey, consumerSecret, token, tokenSecret);
    }

    public Option toTuple(OAuthSignatureData oAuthSignatureData) {
        // Null gives None; otherwise the four strings are packed into a Tuple4 in field order.
        return oAuthSignatureData == null ? None$.MODULE$ : new Some(new Tuple4(oAuthSignatureData.getConsumerKey(), oAuthSignatureData.getConsumerSecret(), oAuthSignatureData.getToken(), oAuthSignatureData.getTokenSecret()));
    }

    private Object readResolve() {
        return instance;
    }

    @Override
    public Object apply(Object consumerKey, Object consumerSecret, Object token, Object tokenSecret) {
        // A non-String argument throws ClassCastException; null arguments reach create unchanged.
        return create((String) consumerKey, (String) consumerSecret, (String) token, (String) tokenSecret);
    }

    private OAuthSignatureDataCompanion() {
        instance = this;
    }
}
