/*
 * Static forwarders to the NoDeviceSelector singleton's Product and Object methods, returning the
 * singleton's own results.
 */
package com.samsung.sami.cloudconnector.model;

import scala.collection.Iterator;

public final class NoDeviceSelectorFacade {
    public static String toText() {
        return NoDeviceSelector.instance.toString();
    }

    public static int hash() {
        return NoDeviceSelector.instance.hashCode();
    }

    /**
     * True only for NoDeviceSelector instances.
     */
    public static boolean isEqualityCompatible(Object candidate) {
        return NoDeviceSelector.instance.canEqual(candidate);
    }

    public static Iterator<Object> iterator() {
        return NoDeviceSelector.instance.productIterator();
    }

    /**
     * Throws IndexOutOfBoundsException for any index, since the arity is zero.
     */
    public static Object elementAt(int idx) {
        return NoDeviceSelector.instance.productElement(idx);
    }

    public static int arity() {
        return NoDeviceSelector.instance.productArity();
    }

    public static String prefix() {
        return NoDeviceSelector.instance.productPrefix();
    }
}
