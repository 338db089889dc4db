/*
 * Singleton supplying empty defaults: a static block stores the instance, and each method returns
 * an empty value or the no-selector singleton.
 */
package com.samsung.sami.cloudconnector.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import scala.Option;
import scala.Option$;

public final class EmptyValues {
    public static EmptyValues instance;

    static {
        new EmptyValues();
    }

    /**
     * Each call builds a new read-only list, and emptyMap a new read-only map; adding to either
     * throws UnsupportedOperationException.
     */
    public <T> List<T> emptyList() {
        return Collections.unmodifiableList(new ArrayList<T>());
    }

    public <K, V> Map<K, V> emptyMap() {
        return Collections.unmodifiableMap(new HashMap<K, V>());
    }

    public DeviceSelector2 noSelector() {
        return NoDeviceSelector.instance;
    }

    public Option<Object> emptyOption() {
        return Option$.MODULE$.<Object>empty();
    }

    private EmptyValues() {
        instance = this;
    }
}
