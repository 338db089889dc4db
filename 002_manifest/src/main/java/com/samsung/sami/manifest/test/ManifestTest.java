/*
 * Base for manifest tests that reads manifest and data text from classpath resources and parses
 * the manifest with ManifestUtil. One path returns the manifest's field descriptors. The other
 * checks that the manifest is Groovy, normalizes the data file and returns the fields as a map
 * built by ManifestUtil.toMap. Exceptions are printed and then rethrown, so the calling test still
 * fails.
 */
package com.samsung.sami.manifest.test;

import com.samsung.sami.manifest.ManifestUtil;
import com.samsung.sami.manifest.SamiManifest;
import com.samsung.sami.manifest.fields.Field;
import com.samsung.sami.manifest.fields.FieldDescriptor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class ManifestTest {
	protected Map<String, FieldDescriptor> getFieldDescriptors(String manifestFile) throws IOException {
		Map<String, FieldDescriptor> descriptors = null;
		try {
			String groovyManifest = readFile(manifestFile);
			SamiManifest m = ManifestUtil.parseManifest(groovyManifest);
			descriptors = m.getFieldDescriptors();
			return descriptors;
		} catch (Exception e) {
			System.out.println("Problem running getFieldDescriptors()");
			e.printStackTrace();
			throw e;
		}
	}
	

	// run a groovy manifest
	protected Map<String,Field> runGroovyManifest(String manifestFile, String dataFile) throws IOException {
		Map<String,Field> normalized = null;
		try {
			System.out.println("=== runGroovyManifest ===");
			System.out.println("manifestFile:  " + manifestFile + " - dataFile: " + dataFile);
			String groovyManifest = readFile(manifestFile);
			SamiManifest m = ManifestUtil.parseManifest(groovyManifest);
			m.getFieldDescriptors();
			// Fails the test unless the parsed manifest reports Groovy as its language.
			assertEquals(m.getLanguage(), SamiManifest.ManifestLanguage.Groovy);
			
			String data = readFile(dataFile);
			List<Field> fields = m.normalize(data);
			// The returned map comes from ManifestUtil.toMap, so tests look up normalized fields
			// through that map rather than by list position.
			normalized = ManifestUtil.toMap(fields);
			System.out.println("=== runGroovyManifest: done.");
			return normalized;
		} catch (Exception e) {
			System.out.println("=== runGroovyManifest generated the following exception:");
			e.printStackTrace();
			throw e;
		}
	}

	protected String readFile(String file) throws IOException {
		System.out.println("Reading resource file: " + file);
		// The path resolves against this class's package unless it starts with '/'. A missing
		// resource yields null, and the InputStreamReader constructor then throws
		// NullPointerException.
		InputStream is = getClass().getResourceAsStream(file);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder stringBuilder = new StringBuilder();
		String ls = System.getProperty("line.separator");
		String line;

		try {
			// Every line gets the platform line separator appended, so the text always ends with
			// one separator and its original line endings are replaced by the platform's.
			while ((line = reader.readLine()) != null) {
				stringBuilder.append(line);
				stringBuilder.append(ls);
			}
		} finally {
			reader.close();
		}
		
		return stringBuilder.toString();
	}
}
