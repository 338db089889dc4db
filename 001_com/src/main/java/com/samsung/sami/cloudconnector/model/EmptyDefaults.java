/*
 * Static shortcuts that forward each call to the EmptyValues singleton, so callers get the empty
 * collections, the empty option and the no-selector value without touching the instance.
 */
package com.samsung.sami.cloudconnector.model;

import java.util.List;
import java.util.Map;

import scala.Option;

public final class EmptyDefaults {
    public static Option<Object> emptyOption() {
        return EmptyValues.instance.emptyOption();
    }

    public static DeviceSelector2 noSelector() {
        return EmptyValues.instance.noSelector();
    }

    public static <K, V> Map<K, V> emptyMap() {
        return EmptyValues.instance.emptyMap();
    }

    public static <T> List<T> emptyList() {
        return EmptyValues.instance.emptyList();
    }
}
