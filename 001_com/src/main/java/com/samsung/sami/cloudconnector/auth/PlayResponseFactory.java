/*
 * Companion-style function object for PlayResponse: apply and create build a new instance from a
 * body and a content type, and unapply gives Some of the two fields, or None for a null response.
 * readResolve returns INSTANCE, so a deserialized factory is the shared one; every constructor
 * call rebinds INSTANCE to the newest object.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public  class PlayResponseFactory extends AbstractFunction2<String, String, PlayResponse> implements Serializable {
    public PlayResponseFactory() {
        INSTANCE = this;
    }

    public final String toString() {
        return "PlayResponse";
    }

    public PlayResponse create(String body, String contentType) {
        return new PlayResponse(body, contentType);
    }

    public Option unapply(PlayResponse response) {
        return response == null?None$.MODULE$:new Some(new Tuple2(response.body(), response.contentType()));
    }

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public PlayResponse apply(String body, String contentType) {
        return create(body, contentType);
    }

    public static PlayResponseFactory INSTANCE = new PlayResponseFactory();
}
