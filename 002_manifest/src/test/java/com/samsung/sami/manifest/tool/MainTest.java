/*
 * Drives the command-line tool's main method with the example files and checks what it prints to
 * standard output, which run captures as UTF-8 text.
 */
package com.samsung.sami.manifest.tool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {
    private static final String EXAMPLES = "../examples/manifest/";

    private static String run(String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Autoflush pushes each print into the buffer, and UTF-8 matches the decoding below, so
        // unit symbols such as ℃ survive.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Main.main(args);
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void printsTheExamplesDescriptorsAndNormalizedFields() throws Exception {
        String out = run("-m", EXAMPLES + "example.groovy", "-d", EXAMPLES + "example.json");
        // Each descriptor line is its name, then its toString, which ToStringUtils formats as the
        // simple class name plus a bracketed description.
        assertTrue(out, out.contains("Manifest FieldDescriptors: \ntemp FieldDescriptor[name: temp,"));
        assertTrue(out, out.contains("\nlocationLL FieldDescriptor[name: locationLL,"));
        assertTrue(out, out.contains("Field[name: temp, value unit: ℃, raw value unit: °F, value: 20.0"));
        assertTrue(out, out.contains("Field[name: lat, value unit: , raw value unit: , value: 37.39,"));
    }

    @Test
    public void withoutAManifestOnlyPrintsTheUsage() throws Exception {
        String out = run("-d", EXAMPLES + "example.json");
        assertTrue(out, out.contains("usage: java -jar sami-manifest-[version].jar"));
        // Without -m the tool stops after printing the usage text.
        assertFalse(out, out.contains("Manifest File:"));
    }
}
