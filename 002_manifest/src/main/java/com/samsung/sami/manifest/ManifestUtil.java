package com.samsung.sami.manifest;

import com.samsung.sami.manifest.fields.Field;

import groovy.lang.GroovyClassLoader;
import groovy.lang.GroovyObject;
import groovy.lang.Script;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ManifestUtil {
    private ManifestUtil() {
    }

    /**
     * Compiles a Groovy manifest: a class with a no-argument constructor, or a script, whose body
     * is run once here. Source that does not compile throws CompilationFailedException.
     */
    public static SamiManifest parseManifest(String source) {
        GroovyClassLoader loader = new GroovyClassLoader(ManifestUtil.class.getClassLoader());
        Class<?> manifestClass = loader.parseClass(source);
        GroovyObject manifest;
        try {
            manifest = (GroovyObject) manifestClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("The manifest class " + manifestClass.getName()
                                               + " needs a public constructor without arguments", e);
        }
        if (manifest instanceof Script) {
            ((Script) manifest).run();
        }
        return new SamiManifest(manifest, SamiManifest.ManifestLanguage.Groovy);
    }

    /**
     * Fields keyed by name, in list order. Of two fields with the same name, the later one is
     * kept.
     */
    public static Map<String, Field> toMap(List<Field> fields) {
        Map<String, Field> result = new LinkedHashMap<>();
        for (Field field : fields) {
            result.put(field.getName(), field);
        }
        return result;
    }
}
