package com.samsung.sami.manifest;

import com.samsung.sami.manifest.fields.Field;
import com.samsung.sami.manifest.fields.FieldDescriptor;

import groovy.lang.GroovyObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A loaded manifest (see ManifestUtil.parseManifest). The manifest's own code defines two methods,
 * which are called by name:
 * <ul>
 *   <li> getFieldDescriptors(): the list of FieldDescriptors of the fields it produces
 *   <li> normalize(String data): the list of Fields it reads from one message of device data
 * </ul>
 */
public final class SamiManifest {
    public enum ManifestLanguage {
        Groovy
    }

    private final GroovyObject manifest;
    private final ManifestLanguage language;

    SamiManifest(GroovyObject manifest, ManifestLanguage language) {
        this.manifest = manifest;
        this.language = language;
    }

    /**
     * The manifest's descriptors keyed by name, in the manifest's order. Of two descriptors with
     * the same name, the later one is kept.
     */
    @SuppressWarnings("unchecked")
    public Map<String, FieldDescriptor> getFieldDescriptors() {
        Map<String, FieldDescriptor> result = new LinkedHashMap<>();
        for (FieldDescriptor fd : (Collection<FieldDescriptor>) manifest.invokeMethod("getFieldDescriptors", null)) {
            result.put(fd.getName(), fd);
        }
        return result;
    }

    /**
     * Runs the manifest on the data. Whatever the manifest throws (e.g. a Field rejecting a
     * value) reaches the caller.
     */
    @SuppressWarnings("unchecked")
    public List<Field> normalize(String data) {
        return (List<Field>) manifest.invokeMethod("normalize", data);
    }

    public ManifestLanguage getLanguage() {
        return language;
    }
}
