/*
 * Builds a validated field that holds either one typed value, a typed collection, or a structure
 * of named child fields, all checked against a FieldDescriptor when the object is constructed. A
 * value constructor stores the descriptor, unit and raw value, then calls
 * checkValueClassAndReturnFinalValue. That method decodes Base64 collections, checks element
 * classes, checks bounds and allowed values from the descriptor's metadata, and converts scalar
 * values into the descriptor's normalized unit. A structure constructor instead stores the
 * children in a map keyed by child name. No shown method changes a field after construction, and
 * most validation failures surface as IllegalArgumentException.
 */
package com.samsung.sami.manifest.fields;

import com.samsung.sami.manifest.ToStringUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.Unit;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

public final class Field
{
   /**
    * Checked for null in every constructor, so it is never null once an instance exists.
    */
   private FieldDescriptor fieldDescriptor;
   /**
    * The unit the caller's value was expressed in. It is StandardUnits.NONE for structures and may
    * be null if a caller passes null or the descriptor has no normalized unit.
    */
   private Unit unit;
   /**
    * The final value: a scalar converted to the normalized unit, or the collection (decoded if it
    * was encoded). It is null only for structure fields.
    */
   private Object value;
   /**
    * The value as the caller gave it, except that an encoded collection's string is replaced by
    * its decoded list during validation.
    */
   private Object rawValue;
   /**
    * Keyed by child name. It is set only by the structure constructors and stays null for value
    * fields.
    */
   private Map<String, Field> children;
   
   /**
    * The typed overloads without a unit let overload resolution restrict the accepted value types.
    * Each one reaches the private constructor below with the descriptor's own normalized unit, so
    * no unit conversion ever happens for them.
    */
   public Field(FieldDescriptor fieldDescriptor, Boolean value)
   {
      // The swapped argument order selects the private (Object, FieldDescriptor) constructor
      // rather than recursing into this one.
      this(value, fieldDescriptor);
   }

   public Field(FieldDescriptor fieldDescriptor, Double value)
   {
      this(value, fieldDescriptor);
   }

   public Field(FieldDescriptor fieldDescriptor, Float value)
   {
      this(value, fieldDescriptor);
   }
   
   public Field(FieldDescriptor fieldDescriptor, Integer value)
   {
      this(value, fieldDescriptor);
   }

   public Field(FieldDescriptor fieldDescriptor, Long value)
   {
      this(value, fieldDescriptor);
   }
   
   public Field(FieldDescriptor fieldDescriptor, String value)
   {
      this(value, fieldDescriptor);
   }

   /**
    * Accepts any raw Collection; element classes are checked later against the descriptor's value
    * class.
    */
   public <T extends Collection> Field(FieldDescriptor fieldDescriptor,
                                       T value)
   {
      this(value, fieldDescriptor);
   }

   private Field(Object value, FieldDescriptor fieldDescriptor)
   {
      // The null guard keeps getNormalizedUnit from throwing NullPointerException, so a null
      // descriptor reaches checkFieldDescriptorAndReturnValue and is reported as
      // IllegalArgumentException.
      this(value,
           fieldDescriptor,
           fieldDescriptor == null ? null : fieldDescriptor.getNormalizedUnit());
   }
   
   /**
    * These overloads take the unit the value is expressed in; when it differs from the
    * descriptor's normalized unit, the scalar value is converted during construction.
    */
   public Field(FieldDescriptor fieldDescriptor, Unit unit, Boolean value)
   {
      this(value, fieldDescriptor, unit);
   }

   public Field(FieldDescriptor fieldDescriptor, Unit unit, Double value)
   {
      this(value, fieldDescriptor, unit);
   }

   public Field(FieldDescriptor fieldDescriptor, Unit unit, Float value)
   {
      this(value, fieldDescriptor, unit);
   }
   
   public Field(FieldDescriptor fieldDescriptor, Unit unit, Integer value)
   {
      this(value, fieldDescriptor, unit);
   }

   public Field(FieldDescriptor fieldDescriptor, Unit unit, String value)
   {
      this(value, fieldDescriptor, unit);
   }
   
   private Field(Object value, FieldDescriptor fieldDescriptor, Unit unit)
   {
      // Order matters: checkValueClassAndReturnFinalValue reads fieldDescriptor, unit and rawValue
      // from the instance, so all three must be assigned before it runs.
      this.fieldDescriptor = checkFieldDescriptorAndReturnValue(fieldDescriptor);
      this.unit = unit;
      this.rawValue = value;
      // Validation may also overwrite rawValue with a decoded list, which is why it runs after
      // rawValue is assigned.
      this.value = checkValueClassAndReturnFinalValue();      
   }

   /**
    * Varargs form of the structure constructor. Calling it with no children yields an empty list,
    * which checkChildrenAndReturnValue rejects.
    */
   public Field(FieldDescriptor fieldDescriptor, Field... children)
   {
      this(fieldDescriptor, false, Arrays.asList(children));
   }   
   
   public Field(FieldDescriptor fieldDescriptor, boolean validateChildren, Collection<Field> children)
   {
      // Assigned first because checkChildrenAndReturnValue reads this.fieldDescriptor to decide
      // whether children are allowed at all.
      this.fieldDescriptor = checkFieldDescriptorAndReturnValue(fieldDescriptor);
      this.unit = StandardUnits.NONE;
      this.rawValue = null;
      this.value = null;
      this.children = checkChildrenAndReturnValue(children, validateChildren);
   }

   private FieldDescriptor checkFieldDescriptorAndReturnValue(FieldDescriptor descriptor)
   {
      if (descriptor == null)
      {
         throw new IllegalArgumentException("fieldDescriptor cannot be null");
      }
      return descriptor;
   }
   
   /**
    * Returns a new HashMap, so the caller's ordering of children is not kept. For example,
    * children named "a", "b", "a" throw on the second "a".
    */
   private Map<String, Field> checkChildrenAndReturnValue(Collection<Field> childrenAsColl,
                                                          boolean validateChildren)
   {
      // A descriptor without children describes a plain value, so supplying children for it is
      // rejected before the collection itself is examined.
      if (!fieldDescriptor.hasChildren())
      {
         throw new IllegalArgumentException("The field cannot have children, since its field descriptor is not a structure." +
                                            " It must have a value as specified by the FieldDescriptor instead.");
      }
      
      if (childrenAsColl == null || childrenAsColl.isEmpty())
      {
         throw new IllegalArgumentException("The list of children cannot be null or empty");
      }

      HashMap<String, Field> childrenAsMap = new HashMap<String, Field>();
      for (Field f: childrenAsColl) {
         String name = f.getName();
         if (childrenAsMap.containsKey(name)) {
            throw new IllegalArgumentException("The field cannot have more than one child with the same name.");
         }
         childrenAsMap.put(name, f);
      }
      
      return childrenAsMap;
   }

   private class EncodingMetadata
   {
      StandardMetadata.EncodingEnum encoding;
      StandardMetadata.ByteOrderEnum byteOrder;
   }
   
   /**
    * Returns null unless both ENCODING and BYTE_ORDER metadata are present. Enum.valueOf throws
    * IllegalArgumentException for a name that is not one of the constants.
    */
   private EncodingMetadata getEncodingMetadata(FieldDescriptorMetadata metadata)
   {
      EncodingMetadata result = null;
      if (metadata != null
          && metadata.hasChild(StandardMetadata.ENCODING)
          && metadata.hasChild(StandardMetadata.BYTE_ORDER))
      {
         result = new EncodingMetadata();
         result.encoding = 
            StandardMetadata.EncodingEnum.valueOf((String) metadata.getChild(StandardMetadata.ENCODING).getValue());
         result.byteOrder = 
            StandardMetadata.ByteOrderEnum.valueOf((String) metadata.getChild(StandardMetadata.BYTE_ORDER).getValue());
      }
      return result;
   }
   
   private Object checkValueClassAndReturnFinalValue()
   {
      // Structure descriptors must use the children constructors, so a value here is rejected
      // outright.
      if (fieldDescriptor.hasChildren())
      {
         throw new IllegalArgumentException("The field cannot have a value," +
                                            " since its field descriptor is a structure." +
                                            " It must have children as specified" +
                                            " by the FieldDescriptor instead.");
      }
      
      if (rawValue == null)
      {
         throw new IllegalArgumentException("The value cannot be null");
      }
      
      // The class match is exact, so there is no widening: an Integer value for a Double
      // descriptor is rejected.
      Class c = rawValue.getClass();
      Class fdClass = fieldDescriptor.getValueClass();
      
      if (fieldDescriptor.isCollection())
      {
         EncodingMetadata encodingMetadata = getEncodingMetadata(fieldDescriptor.getMetadata());
         
         // Without encoding metadata, a collection descriptor accepts only a real Collection. With
         // encoding metadata, the value must instead be a String, which decodeString checks.
         if (!Collection.class.isAssignableFrom(c) && encodingMetadata == null)
         {
            throw new IllegalArgumentException("The value must be a collection of the value class specified in the field descriptor." +
                                               " In this case, the value is a: " + c + " and the field descriptor value class is: " + fdClass);
         }
         
         // encoded collections arrive as a string and are decoded into a list
         if (encodingMetadata != null)
         {
            // From this point rawValue is the decoded list, so getRawValue returns the list rather
            // than the original string.
            rawValue = decodeString(rawValue, fieldDescriptor, encodingMetadata); 
         }

         Collection coll = (Collection) rawValue;
         // Only the first element's class is compared with the descriptor's value class. An empty
         // collection, such as one decoded from an empty string, skips this check.
         if (coll != null && !coll.isEmpty())
         {
            Class sampleElementClass = coll.iterator().next().getClass();
            if (!sampleElementClass.equals(fdClass))
            {
               throw new IllegalArgumentException("The value class of elements in the collection must be the same as value class specified in the field descriptor." +
                                                  " In this case, the value class is: " + sampleElementClass + " and the field descriptor value class is: " + fdClass);
            }
         }
         
         // For collections, each element is checked against the bounds, but no unit conversion is
         // done. The collection is returned exactly as held in rawValue.
         checkRawValueAgainstMetadata(true, 
                                      rawValue, 
                                      fdClass, 
                                      fieldDescriptor.getMetadata());
         
         return rawValue;
      } else {
         if (!c.equals(fdClass))
         {
            throw new IllegalArgumentException("The value class must be the same as value class specified in the field descriptor." +
                                               " In this case, the value class is: " + c + " and the field descriptor value class is: " + fdClass);
         }
         
         // Bounds are checked on the raw value in the caller's unit, before any conversion to the
         // normalized unit.
         checkRawValueAgainstMetadata(false, 
                                      rawValue, 
                                      fdClass, 
                                      fieldDescriptor.getMetadata());

         // at this point we can return the value 
         // however if a unit was provided and it's different from normalized unit, we need to convert the value

         Object result = rawValue; // unchanged unless a conversion is needed
         Unit fdUnit = fieldDescriptor.getNormalizedUnit();
         // Conversion runs only when both units are known and differ; a null unit on either side
         // leaves the raw value unchanged.
         if (unit != null && fdUnit != null && !unit.equals(fdUnit)) {
            result = attemptConversion(unit, fdUnit, rawValue);
         }
         
         return result;
      }
   }
   
   private Object decodeString(Object rawValue, FieldDescriptor fieldDescriptor,
         EncodingMetadata encodingMetadata)
   {
      if (!String.class.isAssignableFrom(rawValue.getClass()))
      {
         throw new IllegalArgumentException("The value provided must be a string when encoding metadata is set on the field descriptor." +
                                            " In this case the class of the value provided is: " + rawValue.getClass());
      }

      // Any byte order other than BIG_ENDIAN decodes as little-endian.
      ByteOrder byteOrder = 
            encodingMetadata.byteOrder == StandardMetadata.ByteOrderEnum.BIG_ENDIAN
            ? ByteOrder.BIG_ENDIAN
            : ByteOrder.LITTLE_ENDIAN;
      
      String bytesAsString = (String) rawValue;
      // The text is Base64-decoded into a byte array, which the typed buffers below read element
      // by element.
      byte[] base64Decoded = Base64.decodeBase64(bytesAsString);
      
      Class c = fieldDescriptor.getValueClass();
      
      // only arrays of double, float, integer and long can be decoded
      
      if (c.equals(Double.class))
      {
         // The view buffer holds only whole elements, so leftover bytes are dropped. For example,
         // 16 decoded bytes give two doubles, and 10 bytes give one double.
         DoubleBuffer buffer = 
               ByteBuffer.wrap(base64Decoded)
               .order(byteOrder)
               .asDoubleBuffer();
         ArrayList<Double> list = new ArrayList<Double>();
         while (buffer.hasRemaining())
         {
            list.add(buffer.get());
         }
         return list;
      } 
      else if (c.equals(Float.class))
      {
         // Floats take 4 bytes each, so 16 decoded bytes give four floats.
         FloatBuffer buffer = 
               ByteBuffer.wrap(base64Decoded)
               .order(byteOrder)
               .asFloatBuffer();
         ArrayList<Float> list = new ArrayList<Float>();
         while (buffer.hasRemaining())
         {
            list.add(buffer.get());
         }
         return list;         
      }
      else if (c.equals(Integer.class))
      {
         // Integers also take 4 bytes each, so 16 decoded bytes give four integers.
         IntBuffer buffer = 
               ByteBuffer.wrap(base64Decoded)
               .order(byteOrder)
               .asIntBuffer();
         ArrayList<Integer> list = new ArrayList<Integer>();
         while (buffer.hasRemaining())
         {
            list.add(buffer.get());
         }
         return list;         
      }
      else if (c.equals(Long.class))
      {
         // Longs take 8 bytes each, so 16 decoded bytes give two longs.
         LongBuffer buffer = 
               ByteBuffer.wrap(base64Decoded)
               .order(byteOrder)
               .asLongBuffer();
         ArrayList<Long> list = new ArrayList<Long>();
         while (buffer.hasRemaining())
         {
            list.add(buffer.get());
         }
         return list;         
      }
      else
      {
         throw new IllegalArgumentException("Cannot only decode encoded arrays of: Double, Float, Integer and Long");
      }
   }
   
   /**
    * A null bound means there is no limit on that side. A null allowedValues places no
    * restriction, while an empty list rejects every value.
    */
   private static class ComparableBoundaries<T extends Comparable>
   {
      T minValue;
      boolean minValueStrict;
      T maxValue;
      boolean maxValueStrict;
      Collection<T> allowedValues;
      
      public ComparableBoundaries(T minValue, boolean minValueStrict, T maxValue, boolean maxValueStrict,
                                  Collection<T> allowedValues)
      {
         this.minValue = minValue;
         this.minValueStrict = minValueStrict;
         this.maxValue = maxValue;
         this.maxValueStrict = maxValueStrict;
         this.allowedValues = allowedValues;
      }
   }
   
   /**
    * Picks the metadata keys that match the value class. Boolean and String get only allowed-value
    * lists, any other class is not checked here, and null metadata skips all checks.
    */
   private void checkRawValueAgainstMetadata(boolean isCollection, 
                                             Object value, 
                                             Class valueClass, 
                                             FieldDescriptorMetadata metadata)
   {
      if (metadata != null)
      {
         if (valueClass.equals(Boolean.class)) {
            ComparableBoundaries<Boolean> boundaries = makeBoundaries(metadata, 
                                                                      null, 
                                                                      null, 
                                                                      StandardMetadata.VALUES_BOOLEAN);
            checkRawValueAgainstBoundaries(isCollection, value, boundaries);
         } else if (valueClass.equals(Double.class)) {
            ComparableBoundaries<Double> boundaries = makeBoundaries(metadata, 
                                                                  StandardMetadata.MIN_VALUE_DOUBLE, 
                                                                  StandardMetadata.MAX_VALUE_DOUBLE, 
                                                                  StandardMetadata.VALUES_DOUBLE);
            checkRawValueAgainstBoundaries(isCollection, value, boundaries);
         } else if (valueClass.equals(Float.class)) {
            ComparableBoundaries<Float> boundaries = makeBoundaries(metadata, 
                                                                  StandardMetadata.MIN_VALUE_FLOAT, 
                                                                  StandardMetadata.MAX_VALUE_FLOAT, 
                                                                  StandardMetadata.VALUES_FLOAT);
            checkRawValueAgainstBoundaries(isCollection, value, boundaries);
         } else if (valueClass.equals(Integer.class)) {
            ComparableBoundaries<Integer> boundaries = makeBoundaries(metadata, 
                                                                  StandardMetadata.MIN_VALUE_INTEGER, 
                                                                  StandardMetadata.MAX_VALUE_INTEGER, 
                                                                  StandardMetadata.VALUES_INTEGER);
            checkRawValueAgainstBoundaries(isCollection, value, boundaries);
         } else if (valueClass.equals(Long.class)) {
            ComparableBoundaries<Long> boundaries = makeBoundaries(metadata, 
                                                                  StandardMetadata.MIN_VALUE_LONG, 
                                                                  StandardMetadata.MAX_VALUE_LONG, 
                                                                  StandardMetadata.VALUES_LONG);
            checkRawValueAgainstBoundaries(isCollection, value, boundaries);
         } else if (valueClass.equals(String.class)) {
            ComparableBoundaries<String> boundaries = makeBoundaries(metadata, 
                                                                  null, 
                                                                  null, 
                                                                  StandardMetadata.VALUES_STRING);
            checkRawValueAgainstBoundaries(isCollection, value, boundaries);
         }
      }
   }

   /**
    * Unchecked casts trust that the metadata values hold the same type T as the field's values.
    */
   @SuppressWarnings({
      "unchecked", "rawtypes"
   })
   private static <T extends Comparable> ComparableBoundaries<T> 
                        makeBoundaries(FieldDescriptorMetadata metadata, 
                                       FieldDescriptor minFD, 
                                       FieldDescriptor maxFD, 
                                       FieldDescriptor valuesFD)
   {
      T minValue = null;
      boolean minValueStrict = false;
      T maxValue = null;
      boolean maxValueStrict = false;
      List<T> allowedValues = null;

      // A strict flag is read only when its bound is present; otherwise the bound is inclusive by
      // default. The MIN_VALUE_STRICT and MAX_VALUE_STRICT keys are shared by every numeric type.
      if (minFD != null && metadata.hasChild(minFD)) {
         minValue = (T) metadata.getChild(minFD).getValue();
         
         if (metadata.hasChild(StandardMetadata.MIN_VALUE_STRICT))
         {
            minValueStrict = 
                  (Boolean) metadata.getChild(StandardMetadata.MIN_VALUE_STRICT).getValue();            
         }
      }
      if (maxFD != null && metadata.hasChild(maxFD)) {
         maxValue = (T) metadata.getChild(maxFD).getValue();
         
         if (metadata.hasChild(StandardMetadata.MAX_VALUE_STRICT))
         {
            maxValueStrict = 
                  (Boolean) metadata.getChild(StandardMetadata.MAX_VALUE_STRICT).getValue();            
         }
      }
      if (valuesFD != null && metadata.hasChild(valuesFD)) {
         allowedValues = (List<T>) metadata.getChild(valuesFD).getValue();
      }
      return new ComparableBoundaries<T>(minValue, 
                                 minValueStrict, 
                                 maxValue, 
                                 maxValueStrict, 
                                 allowedValues);
   }
   
   private <T extends Comparable> void 
            checkRawValueAgainstBoundaries(boolean isCollection, 
                                           Object value, 
                                           ComparableBoundaries<T> boundaries)
   {
      // A collection is checked element by element, so the first element that is out of range
      // fails the whole field.
      if (isCollection) {
         Collection coll = (Collection) value;
         for (Object valueInColl: coll) {
            checkValueWithinBoundaries(boundaries, (T)valueInColl);
         }
      } else {
         checkValueWithinBoundaries(boundaries, (T)value);
      }
   }
   
   private static <T extends Comparable> void 
            checkValueWithinBoundaries(ComparableBoundaries<T> boundaries, 
                                        T value)
   {
      // Example: with min 0, a strict bound rejects 0 and accepts 0.1, while a non-strict bound
      // accepts 0.
      if (boundaries.minValue != null) 
      {
         if (boundaries.minValueStrict)
         {
            if (value.compareTo(boundaries.minValue) <= 0)
            {
               throw new IllegalArgumentException("The field value (" + value + ") must be greater than " + boundaries.minValue);
            }
         } else {
            if (value.compareTo(boundaries.minValue) < 0)
            {
               throw new IllegalArgumentException("The field value (" + value + ") must be greater than or equal to " + boundaries.minValue);
            }
         }
      }
      if (boundaries.maxValue != null) 
      {
         // Example: with max 100, a strict bound rejects 100, while a non-strict bound accepts it.
         if (boundaries.maxValueStrict)
         {
            if (value.compareTo(boundaries.maxValue) >= 0)
            {
               throw new IllegalArgumentException("The field value (" + value + ") must be less than " + boundaries.maxValue);
            }
         } else {
            if (value.compareTo(boundaries.maxValue) > 0)
            {
               throw new IllegalArgumentException("The field value (" + value + ") must be less than or equal to " + boundaries.maxValue);
            }
         }
      }
      // Matching uses compareTo equal to zero rather than equals. All three checks apply together,
      // so a value must pass each bound that is present and also appear in the list.
      if (boundaries.allowedValues != null)
      {
         boolean valueFound = false;
         for (T allowedValue: boundaries.allowedValues)
         {
            if (value.compareTo(allowedValue) == 0) {
               valueFound = true;
               break;
            }
         }
         if (!valueFound)
         {
            throw new IllegalArgumentException("The field value (" + value + ") must be within the following list: " + boundaries.allowedValues);
         }
      }
   }

   /**
    * On a missing converter, a non-numeric or Long value, or any exception, throws
    * IllegalArgumentException, since the value can't be given in the normalized unit.
    */
   private Object attemptConversion(Unit u, Unit fdu, Object val)
   {
      Object result;

      try {
         // Each supported type converts through double. The IllegalArgumentExceptions thrown
         // inside this try are caught below and rethrown with a generic message, keeping the
         // original as the cause.
         UnitConverter converter = u.getConverterTo(fdu);
         if (converter == null)
         {
            throw new IllegalArgumentException("Could not find converter from unit: " + u + " to normalized unit: " + fdu);
         } else if (val instanceof Double) {
            Double numericVal = (Double) val;
            result = converter.convert(numericVal);
         } else if (val instanceof Float) {
            Double numericVal = ((Float)val).doubleValue();
            // The Float is widened to double, converted, then narrowed back to float.
            result = Double.valueOf(converter.convert(numericVal)).floatValue();         
         } else if (val instanceof Integer) {
            Double numericVal = ((Integer)val).doubleValue();
            // intValue truncates toward zero. For example, a converter scaling by 2.54 turns 3
            // into 7.62, which is stored as 7.
            result = Double.valueOf(converter.convert(numericVal)).intValue();
         } else {
            throw new IllegalArgumentException("Conversions are only supported for numeric types but the value to convert is of class: " + val.getClass());
         }
      } catch (Exception e) {
         throw new IllegalArgumentException("Could not convert value: " + val + " from unit: " + u + " to normalized unit: " + fdu, e);
      }
      return result;
   }
   
   public String getName()
   {
      return fieldDescriptor.getName();
   }

   public Object getRawValue()
   {
      return rawValue;
   }
   
   /**
    * Returns the unit the raw value was supplied in, not the normalized unit used by getValue.
    */
   public Object getUnit()
   {
      return unit;
   }

   /**
    * The cast is unchecked, so asking for the wrong T fails with ClassCastException at the caller,
    * not here.
    */
   @SuppressWarnings("unchecked")
   public <T> T getValue()
   {
      return (T) value;
   }
   
   @SuppressWarnings("unchecked")
   public <T> List<T> getValueAsAList() throws UnsupportedOperationException
   {
      // The check uses the descriptor's collection flag, so a scalar field throws even if its
      // value happens to be a Collection.
      if (!fieldDescriptor.isCollection())
      {
         throw new UnsupportedOperationException("The value of this field is not a collection.");
      }
      return (List<T>) value;
   }
   
   public Unit getNormalizedUnit()
   {
      return fieldDescriptor.getNormalizedUnit();
   }
   
   public FieldDescriptor getFieldDescriptor()
   {
      return fieldDescriptor;
   }
   
   /**
    * Value constructors reject a null value, so this is true only for fields built with the
    * children constructors.
    */
   public boolean hasChildren() {
      return value == null; // if there is no "final value", then the field may have children 
  }
   
   public List<Field> getChildren()
   {
      // Each call returns a new list copy in HashMap iteration order; it is null for value fields.
      return children == null ? null : new ArrayList<Field>(children.values());
   }
   
   public Field getChild(String childFieldName)
   {
      return children == null ? null : children.get(childFieldName);
   }

   public boolean hasChild(String childFieldName) {
      return children != null && children.containsKey(childFieldName);
  }
   
   /**
    * Construction rejects a null descriptor, so the result is simply the descriptor's collection
    * flag.
    */
   public boolean isCollection() {
      return fieldDescriptor != null && fieldDescriptor.isCollection();
   }
   
   @Override
   public String toString()
   {
      // "value unit" is the normalized unit that applies to value, while "raw value unit" is the
      // caller's unit that applies to rawValue.
      return ToStringUtils.toString(this, 
                                    "name: " + getName() + 
                                    ", value unit: " + fieldDescriptor.getNormalizedUnit() +
                                    ", raw value unit: " + unit +
                                    buildToStringVariablePart() +
                                    ", field descriptor: " + fieldDescriptor);
   }
   
   private String buildToStringVariablePart() {
      // Either value or children is set, depending on the constructor, so the else branch only
      // runs for structures, whose children map is non-empty.
      if (value != null) {
         return ", value: " + value + ", raw value: " + rawValue;
      } else {
         return ", children: " + StringUtils.join(children.values(), ", ");
      }
   }
   
   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof Field)) {
         return false;
      }
      
      Field fObj = (Field)obj;
      
      // rawValue and unit are part of the comparison, so two fields with the same normalized value
      // but given in different units are not equal. Children are compared as maps, so their order
      // does not matter.
      return ComparisonUtils.safeEquals(fieldDescriptor, fObj.fieldDescriptor) &&
             ComparisonUtils.safeEquals(unit, fObj.unit) &&
             ComparisonUtils.safeEquals(value, fObj.value) &&
             ComparisonUtils.safeEquals(rawValue, fObj.rawValue) &&
             ComparisonUtils.safeEquals(children, fObj.children);
   }
   
   /**
    * Objects.hash accepts the null members that structure and value fields leave unset.
    */
   @Override
   public int hashCode() {
      // Uses the same attributes as equals
      return Objects.hash(fieldDescriptor, unit, value, rawValue, children);
   }
}
