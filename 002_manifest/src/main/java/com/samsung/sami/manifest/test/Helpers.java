/*
 * Assertion helpers for tests of normalized manifest output: each check compares a Field's value,
 * or a FieldDescriptor, with an expected value through JUnit, and a failed check throws an
 * AssertionError.
 */
package com.samsung.sami.manifest.test;

import com.samsung.sami.manifest.fields.Field;
import com.samsung.sami.manifest.fields.FieldDescriptor;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public final class Helpers {
	public static void checkField(Field field, Object value) {
		assertEquals(value, field.getValue());
	}
	
	public static void checkFloatField(Field field, float value) {
		// The value's string form is parsed, so a Float, a Double or a numeric string all compare,
		// and a tolerance of 0.01 lets 1.505 match an expected 1.5.
		float fieldVal = Float.valueOf(field.getValue().toString());
		assertEquals(value, fieldVal, .01);
	}

	public static void checkNumericField(Field field, long value) {
		long fieldVal = Long.valueOf(field.getValue().toString());
		assertEquals(value, fieldVal);
	}

	public static void checkFieldType(FieldDescriptor actual, FieldDescriptor expected) {
		assertEquals(expected, actual);
	}
	
	private Map<String,Field> extractChildren(Field field) {
		Map<String,Field> children = new HashMap<String,Field>();
		for (Field child : field.getChildren()) {
			// Children are keyed by name, so a later child with a repeated name replaces an
			// earlier one.
			children.put(child.getName(), child);
		}
		return children;
	}
}
