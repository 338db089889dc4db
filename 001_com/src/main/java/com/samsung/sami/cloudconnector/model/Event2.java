/*
 * Immutable event record with a timestamp, a payload string and an origin, shaped as a Scala
 * Product so that pattern matching, toString and hashing work through its three elements in order.
 * Static methods forward to the EventCompanion singleton for construction, extraction and the
 * default origin. timestampOf, payloadOf and originOf return the same values as the getters.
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
import scala.runtime.Statics;

/**
 * Immutable event made of timestamp, payload and origin. equals, hashCode and productElement all
 * cover exactly these three fields, so adding a field means updating each of them.
 */
public class Event2 implements Product, Serializable {
    private final long timestamp;
    private final String payload;
    private final EventOrigin origin;

    /**
     * Both this and defaultOrigin end up returning EventOrigin.data through EventCompanion.
     */
    public static EventOrigin dataOrigin() {
        return EventCompanion.instance.defaultOrigin();
    }

    public static EventOrigin defaultOrigin() {
        return EventCompanion.instance.dataOrigin();
    }

    /**
     * None for a null event, otherwise Some of the three fields with the timestamp boxed.
     */
    public static Option extract(Event2 event) {
        return EventCompanion.instance.extract(event);
    }

    public static Event2 create(long timestamp, String payload, EventOrigin origin) {
        return EventCompanion.instance.create(timestamp, payload, origin);
    }

    /**
     * tupledFactory takes a Tuple3 of the three fields; curriedFactory takes them one at a time.
     */
    public static Function1 tupledFactory() {
        return EventCompanion.instance.tupled();
    }

    public static Function1 curriedFactory() {
        return EventCompanion.instance.curried();
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getPayload() {
        return this.payload;
    }

    public EventOrigin getOrigin() {
        return this.origin;
    }

    /**
     * From Java all three arguments must be given; unchanged fields are passed in as the same
     * references.
     */
    public Event2 copy(long timestamp, String payload, EventOrigin origin) {
        return new Event2(timestamp, payload, origin);
    }

    public long timestampOf() {
        return this.getTimestamp();
    }

    public String payloadOf() {
        return this.getPayload();
    }

    public EventOrigin originOf() {
        return this.getOrigin();
    }

    /**
     * toString builds on this prefix: an event with timestamp 5 and payload x prints as
     * Event(5,x,o), where o is the origin's own text.
     */
    public String productPrefix() {
        return "Event";
    }

    public int productArity() {
        return 3;
    }

    /**
     * Index 0 is the timestamp boxed as Long, 1 the payload and 2 the origin. Any other index throws
     * IndexOutOfBoundsException.
     */
    public Object productElement(int index) {
        Object object;
        switch (index) {
            default: {
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
            }
            case 2: {
                object = this.getOrigin();
                break;
            }
            case 1: {
                object = this.getPayload();
                break;
            }
            case 0: {
                object = BoxesRunTime.boxToLong(this.getTimestamp());
            }
        }
        return object;
    }

    /**
     * Walks productElement from 0 up to the arity minus one: timestamp, payload, origin.
     */
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    /**
     * Subclasses count too, since instanceof accepts them.
     */
    public boolean canEqual(Object other) {
        return other instanceof Event2;
    }

    /**
     * Mixes a seed with the timestamp, payload and origin, then finalizes with arity 3. Keep it in
     * step with equals.
     */
    public int hashCode() {
        return Statics.finalizeHash(Statics.mix(Statics.mix(Statics.mix(-889275714, Statics.longHash(this.getTimestamp())), Statics.anyHash(this.getPayload())), Statics.anyHash(this.getOrigin())), 3);
    }

    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    /**
     * Payload and origin are compared null-safely. canEqual is checked last, so the other side can
     * refuse equality.
     */
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            boolean isEvent = other instanceof Event2 ? true : false;
            if (isEvent) {
                Event2 event = (Event2)other;
                // Timestamps are compared first as primitives; a mismatch skips the other checks.
                boolean same = this.getTimestamp() == event.getTimestamp();
                if (same) {
                    same = this.getPayload() == null ? event.getPayload() == null : this.getPayload().equals(event.getPayload());
                    if (same) {
                        same = this.getOrigin() == null ? event.getOrigin() == null : this.getOrigin().equals(event.getOrigin());
                        if (same && event.canEqual(this)) {
                            result = true;
                            return result;
                        }
                    }
                }
                result = false;
            } else {
                result = false;
            }
        }
        return result;
    }

    public Event2(long timestamp, String payload, EventOrigin origin) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.origin = origin;
        // Runs the Product trait initializer after the fields are set.
        Product$class.$init$(this);
    }
}
