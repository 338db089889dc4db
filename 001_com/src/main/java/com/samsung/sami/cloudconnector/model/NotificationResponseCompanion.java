/*
 * Singleton companion for NotificationResponse2 that also works as a two-argument Scala function.
 * The static initializer builds the instance, and the constructor records it in instance.
 * readResolve returns that instance after deserialization, so only one companion is in use.
 */
package com.samsung.sami.cloudconnector.model;

import java.util.List;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class NotificationResponseCompanion extends AbstractFunction2 implements Serializable {
    public static NotificationResponseCompanion instance;

    static {
        new NotificationResponseCompanion();
    }

    public final String toString() {
        return "NotificationResponse";
    }

    public NotificationResponse2 create(List items, Option callbackResponse) {
        return new NotificationResponse2(items, callbackResponse);
    }

    /**
     * A null response gives None; otherwise Some of (items, callbackResponse).
     */
    public Option toTuple(NotificationResponse2 notificationResponse) {
        // The items list and the Option are placed in the tuple as the same references, not as
        // copies.
        return notificationResponse == null ? None$.MODULE$ : new Some(new Tuple2(notificationResponse.getItems(), notificationResponse.getCallbackResponse()));
    }

    public Option defaultCallbackResponse() {
        return None$.MODULE$;
    }

    public Option fallbackCallbackResponse() {
        return None$.MODULE$;
    }

    private Object readResolve() {
        return instance;
    }

    @Override
    public Object apply(Object items, Object callbackResponse) {
        // An argument of the wrong type throws ClassCastException, while null passes through both
        // casts to create.
        return create((List) items, (Option) callbackResponse);
    }

    private NotificationResponseCompanion() {
        instance = this;
    }
}
