/*
 * Singleton factory and extractor for Event2, also usable as a three-argument function; the static
 * block's constructor call stores the instance and readResolve keeps it unique after
 * deserialization.
 */
package com.samsung.sami.cloudconnector.model;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;
import scala.runtime.BoxesRunTime;

public final class EventCompanion extends AbstractFunction3 implements Serializable {
    public static EventCompanion instance;

    static {
        new EventCompanion();
    }

    public final String toString() {
        return "Event";
    }

    public Event2 create(long timestamp, String payload, EventOrigin origin) {
        return new Event2(timestamp, payload, origin);
    }

    public Option extract(Event2 event) {
        return event == null ? None$.MODULE$ : new Some(new Tuple3(BoxesRunTime.boxToLong(event.getTimestamp()), event.getPayload(), event.getOrigin()));
    }

    public EventOrigin dataOrigin() {
        return EventOrigin.data;
    }

    /**
     * Resolves to dataOrigin, which is EventOrigin.data.
     */
    public EventOrigin defaultOrigin() {
        return this.dataOrigin();
    }

    private Object readResolve() {
        return instance;
    }

    public Object apply(Object timestamp, Object payload, Object origin) {
        // A null timestamp unboxes to 0 through unboxToLong; a value that is not a Long throws
        // ClassCastException.
        return create(BoxesRunTime.unboxToLong(timestamp), (String)payload, (EventOrigin)origin);
    }

    private EventCompanion() {
        instance = this;
    }
}
