package com.samsung.sami.manifest.fields;

/**
 * Field descriptors of the metadata a FieldDescriptor may carry (see FieldDescriptorMetadata):
 * bounds and allowed values checked by Field, and the encoding of collections sent as a string.
 * <p>
 * Each bound exists once per value class under the same name, so a metadata child is found by
 * name whatever the class of the field it bounds. Strictness flags are read only alongside their
 * bound and default to false.
 */
public final class StandardMetadata {
   /** Values of ENCODING: collections arrive as one Base64 string of their binary form. */
   public enum EncodingEnum {
      BASE64
   }

   /** Values of BYTE_ORDER: the order of bytes inside each encoded number. */
   public enum ByteOrderEnum {
      BIG_ENDIAN, LITTLE_ENDIAN
   }

   private StandardMetadata() {
   }

   // Holds the name of an EncodingEnum constant; only read together with BYTE_ORDER.
   public static final FieldDescriptor ENCODING = new FieldDescriptor("encoding", String.class);
   // Holds the name of a ByteOrderEnum constant; only read together with ENCODING.
   public static final FieldDescriptor BYTE_ORDER = new FieldDescriptor("byteOrder", String.class);

   public static final FieldDescriptor MIN_VALUE_DOUBLE = new FieldDescriptor("minValue", Double.class);
   public static final FieldDescriptor MIN_VALUE_FLOAT = MIN_VALUE_DOUBLE.alias(Float.class);
   public static final FieldDescriptor MIN_VALUE_INTEGER = MIN_VALUE_DOUBLE.alias(Integer.class);
   public static final FieldDescriptor MIN_VALUE_LONG = MIN_VALUE_DOUBLE.alias(Long.class);
   // True excludes the minimum itself.
   public static final FieldDescriptor MIN_VALUE_STRICT = new FieldDescriptor("minValueStrict", Boolean.class);

   public static final FieldDescriptor MAX_VALUE_DOUBLE = new FieldDescriptor("maxValue", Double.class);
   public static final FieldDescriptor MAX_VALUE_FLOAT = MAX_VALUE_DOUBLE.alias(Float.class);
   public static final FieldDescriptor MAX_VALUE_INTEGER = MAX_VALUE_DOUBLE.alias(Integer.class);
   public static final FieldDescriptor MAX_VALUE_LONG = MAX_VALUE_DOUBLE.alias(Long.class);
   // True excludes the maximum itself.
   public static final FieldDescriptor MAX_VALUE_STRICT = new FieldDescriptor("maxValueStrict", Boolean.class);

   // The list of allowed values, one descriptor per value class.
   public static final FieldDescriptor VALUES_BOOLEAN = new FieldDescriptor("values", Boolean.class, true);
   public static final FieldDescriptor VALUES_DOUBLE = new FieldDescriptor("values", Double.class, true);
   public static final FieldDescriptor VALUES_FLOAT = new FieldDescriptor("values", Float.class, true);
   public static final FieldDescriptor VALUES_INTEGER = new FieldDescriptor("values", Integer.class, true);
   public static final FieldDescriptor VALUES_LONG = new FieldDescriptor("values", Long.class, true);
   public static final FieldDescriptor VALUES_STRING = new FieldDescriptor("values", String.class, true);
}
