package com.samsung.sami.manifest;

/**
 * Builds the toString() text of manifest classes: the object's simple class name followed by its
 * description in brackets, e.g. "Field[name: temp, ...]".
 */
public final class ToStringUtils {
   private ToStringUtils() {
   }

   public static String toString(Object obj, String description) {
      return obj.getClass().getSimpleName() + "[" + description + "]";
   }
}
