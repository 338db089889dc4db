package com.samsung.sami.manifest.fields;

/**
 * Null-safe comparisons for the equals methods of fields and field descriptors.
 */
public final class ComparisonUtils {
   private ComparisonUtils() {
   }

   /**
    * True when both are null or a.equals(b).
    */
   public static boolean safeEquals(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }
}
