/*
 * Checks that a Groovy compile error escapes parseManifest unwrapped, as
 * CompilationFailedException.
 */
package com.samsung.sami.manifest;

import org.codehaus.groovy.control.CompilationFailedException;
import org.junit.Test;

public class ManifestUtilTest {
    @Test(expected = CompilationFailedException.class)
    public void aManifestThatDoesNotCompileThrows() {
        // The unclosed list literal fails in parseClass, before any instance exists.
        ManifestUtil.parseManifest("class Broken { List normalize(String input) { [ } }");
    }
}
