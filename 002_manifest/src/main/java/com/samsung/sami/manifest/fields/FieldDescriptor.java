package com.samsung.sami.manifest.fields;

import com.samsung.sami.manifest.ToStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.measure.unit.Unit;

import org.apache.commons.lang3.StringUtils;

/**
 * A field in a capability desc (ability desc). Capabilities reported by the device
 * are expressed using sets of FieldDescriptors.
 * <p>
 * For example, the 'temp' FieldDescriptor is defined as:
 * <code>new FieldDescriptor("temp", SI.CELSIUS, Double.class)</code>
 * <p>
 * and the 'hex' FieldDescriptor is defined as:
 * <code>new FieldDescriptor("hex", String.class)</code>
 * <p>
 * For convenience, FieldDescriptors for all standard values are provided in the
 * StandardFields class.
 * <p>
 * Aliased FieldDescriptors can also be defined. Aliases are handy if names
 * are reused over and over again. For example:<br>
 * <code>
 *  FieldDescriptor MINIMUM_TEMPERATURE = new FieldDescriptor
 *                                      ("min", SI.CELSIUS, Double.class);
 *  FieldDescriptor MAXIMUM_TEMPERATURE = MINIMUM_TEMPERATURE.alias("max");
 *  FieldDescriptor MEDIAN_TEMPERATURE = MINIMUM_TEMPERATURE.alias ("mid");
 * </code>
 * <p>
 * FieldDescriptor may also have children, in which case it has no value class. For example:<br>
 * <code>new FieldDescriptor("colorHex", new FieldDescriptor("hex", String.class));
 * </code>
 * <p>
 * The value class of a FieldDescriptor without children must be one of:
 * <ul>
 *   <li> Boolean
 *   <li> Double
 *   <li> Float
 *   <li> Integer
 *   <li> Long
 *   <li> String
 *   <li> Field, only if isCollection() returns true.
 * </ul>
 *
 * <p><b>IMPORTANT</b>:
 * <ul>
 *   <li> FieldDescriptors for ability desc must be configured to use a
 *     <i><u>normalized unit</u></i> amongst a set of units of the same quantity.
 *   <li> For example, for the quantity length has the units: METER, FOOT,
 *     YARD, MILE, etc.
 *   <li> The normalized unit for the quantity is METER and hence we should
 *     use METER as the unit for lengths.
 * </ul>
 */
public final class FieldDescriptor {
    /** Thrown when the value class of a FieldDescriptor is not supported. */
    public static class UnsupportedValueClass extends RuntimeException {
        /** Create instance. */
        public UnsupportedValueClass() {}

        /** Create instance with specified message. */
        public UnsupportedValueClass(final String message) {
            super(message);
        }

        /** Create instance from cause with specified message. */
        public UnsupportedValueClass(final String message, final Throwable cause) {
            super(message, cause);
        }

        /** Create instance from cause. */
        public UnsupportedValueClass(final Throwable cause) {
            super(cause);
        }

        /** Create instance with various control attributes */
        public UnsupportedValueClass(final String message,
                                     final Throwable cause,
                                     final boolean enableSuppression,
                                     final boolean writableStackTrace) {
            super(message, cause, enableSuppression, writableStackTrace);
        }
    }

    /**
     * Set only through checkName, so it always matches NAME_REGEX. It is also the key this
     * descriptor gets in a parent's children map.
     */
    private String name;
    /**
     * Never null after construction: the leaf constructor replaces a null unit with
     * StandardUnits.NONE, and a parent always gets NONE.
     */
    private Unit normalizedUnit = null;
    /**
     * Null exactly when this descriptor is a parent. hasChildren, alias and toString branch on
     * this field rather than on children.
     */
    private Class valueClass;
    private boolean collection = false;
    /**
     * Null for a leaf descriptor. For a parent it maps each child's name to the child.
     */
    private Map<String, FieldDescriptor> children;

    /**
     * After construction this always holds a Locale.US entry, so getDescription() with no argument
     * does not return null.
     */
    private Map<Locale, String> descriptions = new HashMap<>();

    /**
     * The first character must be a letter or underscore, followed by letters, digits or
     * underscores. "minTemp" and "_x1" pass; "2d" and "blood-pres" fail.
     */
    private static final String NAME_REGEX = "^[a-zA-Z_][a-zA-Z0-9_]*?$";

    /**
     * Create primary FieldDescriptor w/ a value class, no units, and the name as descrip.
     */
    public FieldDescriptor(final String name,
                           final Class valueClass) {
        this (name,
              StandardUnits.NONE,
              valueClass);
    }

    /**
     * Create primary FieldDescriptor w/ a value class, descrip, but with no units.
     */
    public FieldDescriptor(final String name,
                           final String description,
                           final Class valueClass) {
        this (name,
              Arrays.asList(new LocalizedDescription(description)),
              StandardUnits.NONE,
              valueClass);
    }

    /**
     * Create primary FieldDescriptor w/ a value class, localized descrip, but with no units.
     */
    public FieldDescriptor(final String name,
                           final List<LocalizedDescription> descriptions,
                           final Class valueClass) {
        this (name,
              descriptions,
              StandardUnits.NONE,
              valueClass);
    }

    /**
     * Create primary FieldDescriptor w/ a value class which may or may not be a
     * collection, w/o units, and the name as descrip.
     */
    public FieldDescriptor(final String name,
                           final Class valueClass,
                           final boolean isCollection) {
        this (name,
              StandardUnits.NONE,
              valueClass,
              isCollection);
    }

    /**
     * Create primary FieldDescriptor w/ a value class which may or may not be a
     * collection, w/ descrip, and w/o units.
     */
    public FieldDescriptor(final String name,
                           final String description,
                           final Class valueClass,
                           final boolean isCollection) {
        this (name,
              Arrays.asList(new LocalizedDescription(description)),
              StandardUnits.NONE,
              valueClass,
              isCollection);
    }

    /**
     * Create primary FieldDescriptor w/ a value class which may or may not be a
     * collection, w/ localized descrip, and w/o units.
     */
    public FieldDescriptor(final String name,
                           final List<LocalizedDescription> descriptions,
                           final Class valueClass,
                           final boolean isCollection) {
        this (name,
              descriptions,
              StandardUnits.NONE,
              valueClass,
              isCollection);
    }

    /**
     * Create primary FieldDescriptor w/ a value class and units, and the name as descrip.
     */
    public FieldDescriptor(final String name,
                           final Unit normalizedUnit,
                           final Class valueClass) {
        this (name,
              normalizedUnit,
              valueClass,
              false);
    }

    /**
     * Create primary FieldDescriptor w/ a value class, units, and descrip.
     */
    public FieldDescriptor(final String name,
                           final String description,
                           final Unit normalizedUnit,
                           final Class valueClass) {
        this (name,
              Arrays.asList(new LocalizedDescription(description)),
              normalizedUnit,
              valueClass,
              false);
    }

    /**
     * Create primary FieldDescriptor w/ a value class, units, and localized descrip.
     */
    public FieldDescriptor(final String name,
                           final List<LocalizedDescription> descriptions,
                           final Unit normalizedUnit,
                           final Class valueClass) {
        this (name,
              descriptions,
              normalizedUnit,
              valueClass,
              false);
    }

    /**
     * Create primary FieldDescriptor w/ a value class, units, and descrip based on name,
     * that may or may not be a collection.
     */
    public FieldDescriptor(final String name,
                           final Unit normalizedUnit,
                           final Class valueClass,
                           final boolean isCollection) {
        // The name is reused as the Locale.US description, so it must also pass
        // LocalizedDescription's checks. A name over 128 characters matches NAME_REGEX but is
        // rejected there.
        this (name,
              Arrays.asList(new LocalizedDescription(name)),
              normalizedUnit,
              valueClass,
              isCollection);
    }

    /**
     * Create primary FieldDescriptor w/ a value class, units, and descrip,
     * which may or may not be a collection.
     */
    public FieldDescriptor(final String name,
                           final String description,
                           final Unit normalizedUnit,
                           final Class valueClass,
                           final boolean isCollection) {
        this (name,
              Arrays.asList(new LocalizedDescription(description)),
              normalizedUnit,
              valueClass,
              isCollection);
    }

    /**
     * Create primary FieldDescriptor w/ a value class, units, and localized descrip,
     * which may or may not be a collection.
     */
    public FieldDescriptor(final String name,
                           final List<LocalizedDescription> descriptions,
                           final Unit normalizedUnit,
                           final Class valueClass,
                           final boolean isCollection) {
        // The name is checked first, so a bad name fails before the value class is looked at. A
        // null name throws NullPointerException from String.matches.
        this.name = checkName(name);
        this.normalizedUnit = (normalizedUnit == null) ? StandardUnits.NONE : normalizedUnit;
        // Fields are assigned before the checks below, but a failing check throws out of the
        // constructor, so the instance is never returned.
        this.valueClass = valueClass;
        this.collection = isCollection;
        // Throws UnsupportedValueClass for null or any class outside the supported list. Field is
        // accepted only when isCollection is true.
        checkValueClass (valueClass,
                         isCollection);
        // Runs last. Throws RuntimeException unless one of the descriptions is for Locale.US.
        setDescriptions(descriptions);
    }

    /**
     * Create parent FieldDescriptor of children, w/ the name as descrip.
     */
    public FieldDescriptor(final String name,
                           final Collection<FieldDescriptor> children) {
        this(name,
             Arrays.asList(new LocalizedDescription(name)),
             children);
    }

    /**
     * Create parent FieldDescriptor w/ descrip, and of children.
     */
    public FieldDescriptor(final String name,
                           final String description,
                           final Collection<FieldDescriptor> children) {
        this(name,
             Arrays.asList(new LocalizedDescription(description)),
             children);
    }

    /**
     * Create parent FieldDescriptor w/ localized descrip, and of children.
     */
    public FieldDescriptor(final String name,
                           final List<LocalizedDescription> descriptions,
                           final Collection<FieldDescriptor> children) {
        // A parent has no unit and no value class, and is never a collection.
        this.name = checkName(name);
        this.normalizedUnit = StandardUnits.NONE;
        // A null valueClass is what marks this as a parent for hasChildren, alias and toString.
        this.valueClass = null;
        this.collection = false;
        // Children with the same name collapse to one entry, and the last one wins. A null
        // collection throws NullPointerException inside the loop, before the emptiness check runs.
        this.children = buildChildrenMap(children);
        // Only an empty map is rejected here. Children "x" and "x" leave one entry, and the parent
        // is still accepted.
        checkFieldDescriptors(this.children.values());
        setDescriptions (descriptions);
    }

    /**
     * Create parent FieldDescriptor of children, w/ the name as descrip.
     */
    public FieldDescriptor(final String name,
                           final FieldDescriptor... children) {
        // Called with no children, this reaches the emptiness check and throws
        // IllegalArgumentException.
        this(name,
             Arrays.asList(children));
    }

    /**
     * Create parent FieldDescriptor of children, w/ descrip.
     */
    public FieldDescriptor(final String name,
                           final String description,
                           final FieldDescriptor... children) {
        this(name,
             Arrays.asList(new LocalizedDescription(description)),
             Arrays.asList(children));
    }

    /**
     * Create parent FieldDescriptor of children, w/ localized descrip.
     */
    public FieldDescriptor(final String name,
                           final List<LocalizedDescription> descriptions,
                           final FieldDescriptor... children) {
        this(name,
             descriptions,
             Arrays.asList(children));
    }

    private String checkName(final String name) {
        // String.matches must match the whole string, not a substring.
        if (name.matches(NAME_REGEX)) {
            return name;
        } else {
            throw new IllegalArgumentException("The value: "
                                               + name
                                               + " for the name is invalid"
                                               + " - It should satisfy the regex: "
                                               + NAME_REGEX);
        }
    }

    private Map<String, FieldDescriptor> buildChildrenMap(final Collection<FieldDescriptor> children) {
        // Keyed by getName(), so duplicates overwrite. For children "r", "g", "r" the map ends
        // with two entries, and "r" maps to the second one.
        HashMap<String, FieldDescriptor> result = new HashMap<>();

        for (FieldDescriptor fd : children) {
            result.put (fd.getName(),
                        fd);
        }//for

        return result;
    }

    private void setDescriptions (final List<LocalizedDescription> descriptions) {
        // Entries are merged into the existing map, so a later description for the same locale
        // replaces an earlier one. An empty list leaves no Locale.US entry and fails the check
        // below.
        for (LocalizedDescription ld : descriptions) {
            this.descriptions.put (ld.getLocale(),
                                   ld.getDescription());
        }//for

        if (!this.descriptions.containsKey(Locale.US)) {
            throw new RuntimeException ("A description must be provided for the locale Locale.US (en-US)");
        }//if
    }

    private List<LocalizedDescription> getDescriptionsAsListOfLD() {
        // Rebuilds LocalizedDescription objects so an alias can carry the same texts; each one is
        // validated again by its constructor. The order follows HashMap iteration and is not
        // defined. That does no harm because each locale appears once.
        ArrayList<LocalizedDescription> result = new ArrayList<>();

        for (Map.Entry<Locale, String> entry : this.descriptions.entrySet()) {
            result.add (new LocalizedDescription(entry.getKey(),
                                                 entry.getValue()));
        }//for

        return result;
    }

    /**
     * Create alias of this FieldDescriptor w/ a differ name,
     * and same descrip.
     */
    public FieldDescriptor alias(final String alias) {
        return alias(alias,
                     this.getDescriptionsAsListOfLD());
    }

    /**
     * Create alias of this FieldDescriptor w/ a differ name,
     * and differ descrip.
     */
    public FieldDescriptor alias(final String alias,
                                 final String description) {
        return alias(alias,
                     Arrays.asList(new LocalizedDescription(description)));
    }

    /**
     * Create alias of this FieldDescriptor w/ a differ name and localized descrip.
     */
    public FieldDescriptor alias(final String alias,
                                 final List<LocalizedDescription> descriptions) {
        // A parent alias shares the same child instances instead of copying them. No unit is
        // passed because parents always get NONE.
        if (this.valueClass == null) {
            return new FieldDescriptor (alias,
                                        descriptions,
                                        this.children.values());

        } else {
            // A leaf alias keeps the unit and value class; only the name and descriptions change.
            return new FieldDescriptor (alias,
                                        descriptions,
                                        this.normalizedUnit,
                                        this.valueClass);
        }//if-else
    }

    /**
     * Create alias of this FieldDescriptor w/ a different value class.<br>
     * <b>NOTE</b> THIS METHOD IS NOT SUPPORTED FOR FieldDescriptors WITH CHILDREN.
     */
    public FieldDescriptor alias(final Class newValueClass) {
        return alias (newValueClass,
                      getDescriptionsAsListOfLD());
    }

    /**
     * Create alias of this FieldDescriptor w/ a different value class and new descrip.<br>
     * <b>NOTE</b> THIS METHOD IS NOT SUPPORTED FOR FieldDescriptor WITH CHILDREN.
     */
    public FieldDescriptor alias(final Class newValueClass,
                                 final String description) {
        return alias (newValueClass,
                      Arrays.asList(new LocalizedDescription(description)));
    }

    /**
     * Create alias of this FieldDescriptor w/ a different value class and new descrip.<br>
     * <b>NOTE</b> THIS METHOD IS NOT SUPPORTED FOR FieldDescriptor WITH CHILDREN.
     */
    public FieldDescriptor alias(final Class newValueClass,
                                 final List<LocalizedDescription> descriptions) {
        // Throws IllegalArgumentException for a parent, which has no value class to replace.
        if (this.valueClass == null) {
            throw new IllegalArgumentException("The alias method with a new value class is not supported for collections");

        } else {
            // The result keeps this descriptor's name, and equals still sees it as a different
            // descriptor because the value class differs. newValueClass goes through
            // checkValueClass with isCollection false, so Field is rejected here.
            return new FieldDescriptor (this.name,
                                        descriptions,
                                        this.normalizedUnit,
                                        newValueClass);
        }//if-else
    }

    /**
     * Create alias of this FieldDescriptor w/ a different name and value class.<br>
     * <b>NOTE</b> THIS METHOD IS NOT SUPPORTED FOR FieldDescriptor WITH CHILDREN.
     */
    public FieldDescriptor alias(final String alias,
                                 final Class newValueClass) {
        return alias (alias,
                      getDescriptionsAsListOfLD(),
                      newValueClass);
    }

    /**
     * Create alias of this FieldDescriptor w/ a different name, class, and new descrip.<br>
     * <b>NOTE</b> THIS METHOD IS NOT SUPPORTED FOR FieldDescriptor WITH CHILDREN.
     */
    public FieldDescriptor alias(final String alias,
                                 final Class newValueClass,
                                 final String description) {
        return alias (alias,
                      Arrays.asList(new LocalizedDescription(description)),
                      newValueClass);
    }

    /**
     * Create alias of this FieldDescriptor w/ a different name, value class and new descrip.<br>
     * <b>NOTE</b> THIS METHOD IS NOT SUPPORTED FOR FieldDescriptor WITH CHILDREN.
     */
    public FieldDescriptor alias(final String alias,
                                 final List<LocalizedDescription> descriptions,
                                 final Class newValueClass) {
        // Throws IllegalArgumentException for a parent, which has no value class to replace.
        if (this.valueClass == null) {
            throw new IllegalArgumentException("The alias method with a new value class is not supported for collections");

        } else {
            // Name, descriptions and value class change; the unit is kept. As above, Field is
            // rejected because isCollection is false.
            return new FieldDescriptor (alias,
                                        descriptions,
                                        this.normalizedUnit,
                                        newValueClass);
        }//if-else
    }

    private static void checkValueClass(final Class c,
                                        final boolean isCollection) throws UnsupportedValueClass {
        // && binds tighter than ||, so isCollection matters only for Field; the other six classes
        // are accepted either way. Class.equals(null) is false, so a null class ends in the throw.
        if (Double.class.equals(c)  ||
            Float.class.equals(c)   ||
            Integer.class.equals(c) ||
            Long.class.equals(c)    ||
            Boolean.class.equals(c) ||
            String.class.equals(c) ||
            Field.class.equals(c) && isCollection) {
            // supported value class
        } else {
            throw new UnsupportedValueClass ("Unsupported value class ("
                                             + c
                                             + "). Values must be of one of the"
                                             + " following types:"
                                             + " Boolean, Double, Field (only for collections),"
                                             + " Float, Integer, Long, String");
        }//if-else
    }

    private static void checkFieldDescriptors(final Collection<FieldDescriptor> fieldDescriptors) {
        if ((fieldDescriptors == null) || fieldDescriptors.isEmpty()) {
            throw new IllegalArgumentException("The list of field descriptors cannot be null or empty");
        }//if
    }

    public String getName() {
        return this.name;
    }

    public Unit getNormalizedUnit() {
        return this.normalizedUnit;
    }

    public Class getValueClass() {
        return this.valueClass;
    }

    public Map<String, FieldDescriptor> getChildren() {
        // Null for a leaf descriptor.
        return this.children;
    }

    public boolean hasChildren() {
        // Decided by valueClass alone, not by looking at the children map.
        return valueClass == null;
    }

    public boolean isCollection() {
        return this.collection;
    }

    public String getDescription() {
        // Never null after construction, because setDescriptions requires a Locale.US entry.
        return this.descriptions.get(Locale.US);
    }

    public String getDescription(final Locale locale) {
        // Returns null for a locale with no description. There is no fallback to Locale.US.
        return this.descriptions.get(locale);
    }

    public Map<Locale, String> getDescriptions() {
        // Returns a copy, so changing it does not affect this descriptor.
        return new HashMap<> (this.descriptions);
    }

    @Override
    public String toString() {
        return ToStringUtils.toString(this,
                                      "name: "
                                      + this.name
                                      + ", description: "
                                      + getDescription()
                                      + buildToStringVariablePart());
    }

    private String buildToStringVariablePart() {
        if (valueClass != null) {
            return ", normalizedUnit: "
                   + this.normalizedUnit
                   + ", valueClass: "
                   + this.valueClass;

        } else {
            return ", normalizedUnit: N/A"
                   + ", children: "
                   + StringUtils.join (this.children, ", ");
        }//if-else
    }

    @Override
    public boolean equals (final Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof FieldDescriptor)) {
            return false;

        }//if

        final FieldDescriptor fObj = (FieldDescriptor) obj;

        // Descriptions and the collection flag play no part. Two descriptors with the same name,
        // unit, value class and children are equal even when their texts differ. Children maps
        // compare entry by entry, which recurses into each child's equals.
        return ComparisonUtils.safeEquals(this.name,
                                          fObj.name) &&
               ComparisonUtils.safeEquals (this.normalizedUnit,
                                           fObj.normalizedUnit) &&
               ComparisonUtils.safeEquals (this.valueClass,
                                           fObj.valueClass) &&
               ComparisonUtils.safeEquals (this.children,
                                           fObj.children);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
