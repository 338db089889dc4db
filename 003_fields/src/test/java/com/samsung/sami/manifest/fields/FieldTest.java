/*
 * Exercises Field's construction checks: the value's class must match the descriptor's, metadata
 * bounds are enforced, values in another unit are converted, and equal fields hash alike.
 */
package com.samsung.sami.manifest.fields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashSet;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;

import org.junit.Test;

public class FieldTest {
   @Test(expected = IllegalArgumentException.class)
   public void valueOfAnotherClassIsRejected() {
      // The descriptor wants Long, and autoboxing does not widen, so the constructor throws.
      new Field(new FieldDescriptor("count", Long.class), 3); // an Integer
   }

   @Test
   public void valueAboveTheDescriptorsMaximumIsRejected() {
      FieldDescriptor percent = new FieldDescriptor("percent", Integer.class,
            new FieldDescriptorMetadata(new Field(StandardMetadata.MAX_VALUE_INTEGER, 100)));
      // No MAX_VALUE_STRICT child is set, so the bound is inclusive and 100 passes.
      assertEquals(100, new Field(percent, 100).<Integer>getValue().intValue());
      try {
         new Field(percent, 101);
         fail("101 is above the maximum");
      } catch (IllegalArgumentException expected) {
      }
   }

   @Test
   public void valueInAnotherUnitIsConvertedToTheNormalizedUnit() {
      Field temp = new Field(new FieldDescriptor("temp", SI.CELSIUS, Double.class), NonSI.FAHRENHEIT, 212.0);
      // 212 °F converts to 100 °C, while the raw value keeps the number as given.
      assertEquals(100.0, temp.<Double>getValue(), 1e-9);
      assertEquals(212.0, temp.getRawValue());
      try {
         new Field(temp.getFieldDescriptor(), SI.METRE, 5.0);
         fail("metres are no temperature");
      } catch (IllegalArgumentException expected) {
      }
   }

   @Test
   public void equalFieldsAreOneKey() {
      FieldDescriptor steps = new FieldDescriptor("steps", Integer.class);
      // Passes only if equals and hashCode agree for fields with the same descriptor and value.
      assertTrue(new HashSet<>(Collections.singleton(new Field(steps, 12))).contains(new Field(steps, 12)));
   }
}
