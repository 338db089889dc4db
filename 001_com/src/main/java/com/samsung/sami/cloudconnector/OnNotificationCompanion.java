/*
 * Singleton companion for OnNotification. It acts as a two-argument construction function and an
 * extractor.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public class OnNotificationCompanion extends AbstractFunction2 implements Serializable {
    public static OnNotificationCompanion instance;

    static {
        // The static initializer makes the only instance, and its constructor records it in
        // instance.
        new OnNotificationCompanion();
    }

    /**
     * Makes deserialization return the existing singleton instead of a copy.
     */
    private Object readResolve() {
        return instance;
    }

    public OnNotificationCompanion() {
        instance = this;
    }

    @Override
    public final String toString() {
        return "OnNotification";
    }

    public OnNotification create(String name, RequestDefinition notification) {
        return new OnNotification(name, notification);
    }

    /**
     * Null gives None. Any other message gives Some of (name, notification).
     */
    public Option unapply(OnNotification value) {
        if (value == null) {
            return None$.MODULE$;
        }
        return new Some(new Tuple2(value.getName(), value.getNotification()));
    }

    @Override
    public Object apply(Object name, Object notification) {
        // Casts to String and RequestDefinition before building. Other types throw
        // ClassCastException.
        return create((String) name, (RequestDefinition) notification);
    }
}
