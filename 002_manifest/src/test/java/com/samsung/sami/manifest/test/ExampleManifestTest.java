/*
 * Runs the example Groovy manifest on the example JSON data and checks the converted temperature
 * and one child of the location field.
 */
package com.samsung.sami.manifest.test;

import static org.junit.Assert.assertEquals;

import com.samsung.sami.manifest.fields.Field;
import com.samsung.sami.manifest.fields.StandardFields;

import java.util.Map;

import org.junit.Test;

public class ExampleManifestTest extends ManifestTest {
    @Test
    public void normalizesTheExampleData() throws Exception {
        Map<String, Field> fields = runGroovyManifest("/example.groovy", "/example.json");
        Helpers.checkFloatField(fields.get("temp"), 20.0f); // 68 °F
        Field location = fields.get("locationLL");
        // Confirms the field's descriptor is the standard latitude/longitude type before its
        // children are read.
        Helpers.checkFieldType(location.getFieldDescriptor(), StandardFields.LOCATION_AS_LAT_LONG);
        Helpers.checkField(location.getChild("long"), -122.08);
    }
}
