package com.samsung.sami.manifest.fields;

import com.samsung.sami.manifest.ToStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import javax.measure.unit.Unit;

import org.apache.commons.lang3.StringUtils;

/**
 * This class describes a field in a {@link Manifest}.
 * !!!IMPORTANT NOTE!!!: This class is not immutable. Please use care to try to ensure that
 * this object is not modified.
 * <p>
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
	
	private String name;
	private Unit normalizedUnit = null;
	private Class valueClass;
	private boolean isCollection = false;
	private FieldDescriptorMetadata metadata = null;
	
	private Map<String, FieldDescriptor> children;
	private Map<Locale, String> descriptions = new HashMap<>();

	public static class UnsupportedValueClass extends RuntimeException {
		public UnsupportedValueClass() {
			super();
		}

		public UnsupportedValueClass(String message) {
			super(message);
		}

		public UnsupportedValueClass(String message, Throwable cause) {
			super(message, cause);
		}

		public UnsupportedValueClass(Throwable cause) {
			super(cause);
		}

		public UnsupportedValueClass(String message, Throwable cause,
				boolean enableSuppression, boolean writableStackTrace) {
			super(message, cause, enableSuppression, writableStackTrace);
		}
	};
	
	public FieldDescriptor(String name, Class valueClass) {
		this(name, StandardUnits.NONE, valueClass);
	}
	
	public FieldDescriptor(String name, Class valueClass, FieldDescriptorMetadata metadata) {
		this(name, StandardUnits.NONE, valueClass, metadata);
	}	
	
	public FieldDescriptor(String name, String description, Class valueClass) {
		this(name, Collections.singletonList(new LocalizedDescription(description)), StandardUnits.NONE, valueClass);
	}
	
	public FieldDescriptor(String name, String description, Class valueClass, FieldDescriptorMetadata metadata) {
		this(name, Collections.singletonList(new LocalizedDescription(description)), StandardUnits.NONE, valueClass, metadata);
	}	
	
	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, Class valueClass) {
		this(name, descriptions, StandardUnits.NONE, valueClass);
	}	
	

	
	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, Class valueClass, FieldDescriptorMetadata metadata) {
		this(name, descriptions, StandardUnits.NONE, valueClass, metadata);
	}	
	
	
	public FieldDescriptor(String name, Class valueClass, boolean isCollection) {
		this(name, StandardUnits.NONE, valueClass, isCollection);
	}
	
	public FieldDescriptor(String name, Class valueClass, boolean isCollection, FieldDescriptorMetadata metadata) {
		this(name, StandardUnits.NONE, valueClass, isCollection, metadata);
	}
	
	public FieldDescriptor(String name, String description, Class valueClass, boolean isCollection) {
		this(name, Collections.singletonList(new LocalizedDescription(description)), StandardUnits.NONE, valueClass, isCollection);
	}
	
	public FieldDescriptor(String name, String description, Class valueClass, boolean isCollection, FieldDescriptorMetadata metadata) {
		this(name, Collections.singletonList(new LocalizedDescription(description)), StandardUnits.NONE, valueClass, isCollection, metadata);
	}
	
	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, Class valueClass, boolean isCollection) {
		this(name, descriptions, StandardUnits.NONE, valueClass, isCollection);
	}
	
	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, Class valueClass, boolean isCollection,
			FieldDescriptorMetadata metadata) {
		this(name, descriptions, StandardUnits.NONE, valueClass, isCollection, metadata);

	}

	public FieldDescriptor(String name, Unit normalizedUnit, Class valueClass) {
		this(name, normalizedUnit, valueClass, false);
	}

	public FieldDescriptor(String name, Unit normalizedUnit, Class valueClass, FieldDescriptorMetadata metadata) {
		this(name, normalizedUnit, valueClass, false, metadata);
	}

	public FieldDescriptor(String name, String description, Unit normalizedUnit, Class valueClass) {
		this(name, Collections.singletonList(new LocalizedDescription(description)), normalizedUnit, valueClass, false);
	}

	public FieldDescriptor(String name, String description, Unit normalizedUnit, Class valueClass, FieldDescriptorMetadata metadata) {
		this(name, Collections.singletonList(new LocalizedDescription(description)), normalizedUnit, valueClass, false, metadata);
	}

	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, Unit normalizedUnit, Class valueClass) {
		this(name, descriptions, normalizedUnit, valueClass, false);
	}
	
	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, Unit normalizedUnit, Class valueClass, 
			FieldDescriptorMetadata metadata) {
		this(name, descriptions, normalizedUnit, valueClass, false, metadata);
	}
	

	public FieldDescriptor(String name, Unit normalizedUnit, Class valueClass, boolean isCollection) {
		// The name doubles as the US description, so it must also pass LocalizedDescription's
		// checks. Any valid name passes that regex, but a name longer than 128 characters is
		// rejected there.
		this(name, Collections.singletonList(new LocalizedDescription(name)), normalizedUnit, valueClass, isCollection);
	}
	
	public FieldDescriptor(String name, Unit normalizedUnit, Class valueClass, boolean isCollection, FieldDescriptorMetadata metadata) {
		this(name, Collections.singletonList(new LocalizedDescription(name)), normalizedUnit, valueClass, isCollection, metadata);
	}	

	public FieldDescriptor(String name, String description, Unit normalizedUnit, Class valueClass, boolean isCollection) {
		this(name, Collections.singletonList(new LocalizedDescription(description)), normalizedUnit, valueClass, isCollection);
	}
	
	public FieldDescriptor(String name, String description, Unit normalizedUnit, Class valueClass, boolean isCollection,FieldDescriptorMetadata metadata) {
		this(name, Collections.singletonList(new LocalizedDescription(description)), normalizedUnit, valueClass, isCollection, metadata);
	}
	

	
	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, Unit normalizedUnit, Class valueClass, boolean isCollection) {
		this(name, descriptions, normalizedUnit, valueClass, isCollection, null);
	}
	
	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, Unit normalizedUnit, Class valueClass, boolean isCollection,
			FieldDescriptorMetadata metadata) {
		
		// Leaf constructor: every leaf path ends here. The name is checked first, then the fields
		// are set, then the value class, then the descriptions. Any failing check throws, and no
		// half-built object escapes.
		this.name = checkName(name);
		// A null unit becomes NONE. After this, equals, hashCode and toString never see a null
		// unit on a leaf.
		this.normalizedUnit = (normalizedUnit == null) ? StandardUnits.NONE : normalizedUnit;
		this.valueClass = valueClass;
		this.isCollection = isCollection;
		this.metadata = metadata;
		// This throws UnsupportedValueClass for a null value class, so a leaf always has a
		// non-null valueClass. hasChildren() depends on that to tell leaves from groups.
		checkValueClass(valueClass, isCollection);

		// This runs last and throws unless some entry uses Locale.US. The single-string overloads
		// always satisfy it, because LocalizedDescription(String) uses Locale.US. An empty list
		// throws. If a locale appears twice, the later entry replaces the earlier one.
		setDescriptions(descriptions);
		
	}
	
	public FieldDescriptor(String name, Collection<FieldDescriptor> children){
		this(name, Collections.singletonList(new LocalizedDescription(name)), children);
	}
	
	public FieldDescriptor(String name, FieldDescriptorMetadata metadata, Collection<FieldDescriptor> children){
		this(name, Collections.singletonList(new LocalizedDescription(name)), metadata, children);
	}	
	
	public FieldDescriptor(String name, String description, Collection<FieldDescriptor> children){
		this(name, Collections.singletonList(new LocalizedDescription(description)), children);
	}
	
	public FieldDescriptor(String name, String description, FieldDescriptorMetadata metadata, Collection<FieldDescriptor> children){
		this(name, Collections.singletonList(new LocalizedDescription(description)), metadata, children);
	}	
	
	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, Collection<FieldDescriptor> children){
		this(name, descriptions, null, children);
	}
	
	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, FieldDescriptorMetadata metadata, Collection<FieldDescriptor> children){
		// Group constructor: a null valueClass is what marks a descriptor as having children. The
		// unit is forced to NONE and isCollection to false.
		this.name = checkName(name);
		this.normalizedUnit = StandardUnits.NONE;
		this.valueClass = null;
		this.isCollection = false;
		// Children are keyed by name. If two children share a name, the later one silently
		// replaces the earlier, and only one survives. A null element throws NullPointerException.
		this.children = buildChildrenMap(children);
		this.metadata = metadata;
		// This check runs on the built map, so an empty children collection is rejected with
		// IllegalArgumentException.
		checkFieldDescriptors(this.children.values());

		setDescriptions(descriptions);

	}

	/**
	 * 
	 * @param name is the name of the field
	 * @param children is the list of children of this field
	 */
	public FieldDescriptor(String name, FieldDescriptor... children){
		this(name, Arrays.asList(children));
	}
	
	public FieldDescriptor(String name, FieldDescriptorMetadata metadata, FieldDescriptor... children){
		this(name, metadata, Arrays.asList(children));
	}	
	
	public FieldDescriptor(String name, String description, FieldDescriptor... children){
		this(name, Collections.singletonList(new LocalizedDescription(description)), Arrays.asList(children));
	}
	
	public FieldDescriptor(String name, String description, FieldDescriptorMetadata metadata, FieldDescriptor... children){
		this(name, Collections.singletonList(new LocalizedDescription(description)), metadata, Arrays.asList(children));
	}
	
	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, FieldDescriptor... children){
		this(name, descriptions, Arrays.asList(children));
	}	

	public FieldDescriptor(String name, List<LocalizedDescription> descriptions, FieldDescriptorMetadata metadata, FieldDescriptor... children){
		this(name, descriptions, metadata, Arrays.asList(children));
	}	
	/**
	 * Copy constructor to modify a field descriptor to add metadata for example. Every field in the passed object is copied except from the metadata.
	 * The reference to the children list is not cloned.
	 * 
	 * @param f is the object to copy
	 * @param metadata is the metadata to associate to the new object
	 */
	public FieldDescriptor(FieldDescriptor f, FieldDescriptorMetadata metadata) {
		// The children map and descriptions map are shared with f by reference, not copied. A
		// change through either descriptor shows in both.
		this.name = f.name;
		this.normalizedUnit = f.normalizedUnit;
		this.valueClass = f.valueClass;
		this.isCollection = f.isCollection;
		this.children = f.children;
		this.descriptions = f.descriptions;
		this.metadata = metadata;
	}
	
	/**
	 * A null name throws NullPointerException from matches(). For example "heart_rate2" and "_x"
	 * pass, while "2rate" and "heart-rate" throw.
	 */
	private String checkName(String name) {
		if (name.matches(NAME_REGEX))
			return name;
		
		throw new IllegalArgumentException("The value: " + name + " for the name is invalid - It should satisfy " +
				"the regex: " + NAME_REGEX);
	}
	
	/**
	 * HashMap keeps no insertion order, so any iteration over children, including toString, is in
	 * arbitrary order.
	 */
	private Map<String, FieldDescriptor> buildChildrenMap(Collection<FieldDescriptor> children) {

		Map<String, FieldDescriptor> result = new HashMap<>();
		for (FieldDescriptor fd : children)
			result.put(fd.getName(), fd);
		
		return result;
	}
	
	/**
	 * Sets the description map from an input list of localized descriptions. A description for Locale.US is mandatory.
	 */
	private void setDescriptions(List<LocalizedDescription> localizedDescriptions) {
		// First, copy all the descriptions
		for (LocalizedDescription ld : localizedDescriptions) {
			descriptions.put(ld.getLocale(), ld.getDescription());
		}
		
		// Check that the only mandatory description is there
		if (!descriptions.containsKey(Locale.US))
			throw new RuntimeException("A description must be provided for the locale Locale.US (en-US)");
	}	
	
	/**
	 * The order follows the HashMap, so it is arbitrary. The list always contains the Locale.US
	 * entry, because every constructor enforces it.
	 */
	private List<LocalizedDescription> getDescriptionsAsListOfLD() {
		List<LocalizedDescription> result = new ArrayList<>();
		
		for(Entry<Locale, String> entry : descriptions.entrySet())
			result.add(new LocalizedDescription(entry.getKey(), entry.getValue()));
		
		return result;
	}
	
	// ------------------------------------------------
	// Helper methods to "copy" the current FieldDescriptor 
	// changing attributes compared to the original
	// ------------------------------------------------
	/**
	 * Allows to create a field descriptor based on the current one but with a different name
	 * 
	 * @param alias is the new name to give to this field descriptor
	 * @return the new field descriptor with the new name
	 */
	public FieldDescriptor alias(String alias) {
		return alias(alias, getDescriptionsAsListOfLD());
	}
	
	public FieldDescriptor alias(String alias, FieldDescriptorMetadata metadata) {
		return alias(alias, getDescriptionsAsListOfLD(), metadata);
	}	
	
	public FieldDescriptor alias(String alias, String description){
		return alias(alias, Collections.singletonList(new LocalizedDescription(description))); 
	}
	
	public FieldDescriptor alias(String alias, String description, FieldDescriptorMetadata metadata) {
		return alias(alias, Collections.singletonList(new LocalizedDescription(description)), metadata);
	}	
	
	/**
	 * Metadata is not carried over, and a leaf copy is built with isCollection false. That means a
	 * Field value class is rejected by checkValueClass here. For a group, the new map holds the
	 * same child descriptor objects.
	 */
	public FieldDescriptor alias(String alias, List<LocalizedDescription> descriptions) {
		if (valueClass == null) {
			return new FieldDescriptor(alias, descriptions, children.values());
		} else { 
			return new FieldDescriptor(alias, descriptions, normalizedUnit, valueClass);
		}
	}
	
	/**
	 * This behaves like the overload above, except the passed metadata replaces the current one.
	 * isCollection is still reset to false for leaves.
	 */
	public FieldDescriptor alias(String alias, List<LocalizedDescription> descriptions, FieldDescriptorMetadata metadata) {
		if (valueClass == null) {
			return new FieldDescriptor(alias, descriptions, metadata, children.values());
		} else { 
			return new FieldDescriptor(alias, descriptions, normalizedUnit, valueClass, metadata);
		}		
	}	

	/**
	 * Allows to create a field descriptor based on the current one but with a different value class. The name of the field will be the same
	 * as the current one.
	 * 
	 * @param newValueClass is the class of the values which should be contained by the new field descriptor
	 * @return a new field descriptor with the passed value class. The name, normalized unit and descriptions stay the same.
	 */
	public FieldDescriptor alias(Class newValueClass) {
		return alias(newValueClass, getDescriptionsAsListOfLD());
	}	
	
	public FieldDescriptor alias(Class newValueClass, FieldDescriptorMetadata metadata) {
		return alias(newValueClass, getDescriptionsAsListOfLD(), metadata);
	}
	
	public FieldDescriptor alias(Class newValueClass, String description) {
		return alias(newValueClass, Collections.singletonList(new LocalizedDescription(description)));
	}
	
	public FieldDescriptor alias(Class newValueClass, String description, FieldDescriptorMetadata metadata) {
		return alias(newValueClass, Collections.singletonList(new LocalizedDescription(description)), metadata);
	}	
	
	public FieldDescriptor alias(Class newValueClass, List<LocalizedDescription> descriptions) {
		return alias(newValueClass, descriptions, null);
	}
	
	/**
	 * Descriptors with children (null valueClass) throw here. Leaves keep their name and unit,
	 * take the new value class, and are rebuilt with isCollection false.
	 */
	public FieldDescriptor alias(Class newValueClass, List<LocalizedDescription> descriptions,
			FieldDescriptorMetadata metadata) {

		if (valueClass == null) {
			throw new IllegalArgumentException("The alias method with a new value class is not supported for collections");
		} else { 
			return new FieldDescriptor(name, descriptions, normalizedUnit, newValueClass, metadata);
		}
	}	

	/**
	 * Allows to create a field descriptor based on the current one but with a different name and a different value class. 
	 * 
	 * @param alias is the new name to give to this field descriptor
	 * @param newValueClass is the class of the values which should be contained by the new field descriptor
	 * @return a new field descriptor with the passed name and value class. The normalized unit and descriptions stay the same.
	 */
	public FieldDescriptor alias(String alias, Class newValueClass) {
		return alias(alias, getDescriptionsAsListOfLD(), newValueClass);
	}
	
	public FieldDescriptor alias(String alias, Class newValueClass, FieldDescriptorMetadata metadata) {
		return alias(alias, getDescriptionsAsListOfLD(), newValueClass, metadata);
	}	
	
	public FieldDescriptor alias(String alias, Class newValueClass, String description) {
		return alias(alias, Collections.singletonList(new LocalizedDescription(description)), newValueClass);
	}
	
	public FieldDescriptor alias(String alias, Class newValueClass, String description, FieldDescriptorMetadata metadata) {
		return alias(alias, Collections.singletonList(new LocalizedDescription(description)), newValueClass, metadata);
	}	
	
	public FieldDescriptor alias(String alias, List<LocalizedDescription> descriptions, Class newValueClass) {
		return alias(alias, descriptions, newValueClass, null);
	}	

	/**
	 * Only leaves are accepted. The result gets the new name and value class, keeps the unit, and
	 * has isCollection false.
	 */
	public FieldDescriptor alias(String alias, List<LocalizedDescription> descriptions, Class newValueClass,
			FieldDescriptorMetadata metadata) {
		
		if (valueClass == null) {
			throw new IllegalArgumentException("The alias method with a new value class is not supported for collections");
		} else { 
			return new FieldDescriptor(alias, descriptions, normalizedUnit, newValueClass, metadata);
		}		
	}	
	
	
	// -----------------------------------------------
	// Static methods to provide useful checks
	// -----------------------------------------------
	private static void checkValueClass(Class c, boolean isCollection) throws UnsupportedValueClass {
		boolean foundType = false;
		String errorMsg = "Unsupported value class (" + c + "). Values must be of one of the following types: Boolean, Double, Field (only for collections), Float, Integer, Long, String";

		// Only these six boxed types are accepted for every leaf. Primitive classes such as
		// int.class and subclasses are rejected, because the match uses equals.
		if (	Double.class.equals(c) ||
				Float.class.equals(c) ||
				Integer.class.equals(c) ||
				Long.class.equals(c) ||
				Boolean.class.equals(c) ||
				String.class.equals(c)
				)
			foundType = true;
		else if (Field.class.equals(c) && isCollection)
			foundType = true;

		if (!foundType) {
			throw new UnsupportedValueClass(errorMsg);
		}		
	}
	
	private static void checkFieldDescriptors(Collection<FieldDescriptor> fieldDescriptors) {
		// The null branch cannot be reached from the group constructors, because buildChildrenMap
		// already iterates the collection. Only the empty case reports here.
		if (fieldDescriptors == null || fieldDescriptors.isEmpty()){
			throw new IllegalArgumentException("The list of field descriptors cannot be null or empty");
		}
	}
	
	// ----------------------------------------------------------
	// Getters
	// ----------------------------------------------------------
	
	public String getName() {
		return name;
	}

	public Unit getNormalizedUnit() {
		return normalizedUnit;
	}

	public Class getValueClass() {
		return valueClass;
	}
	
	/**
	 * @return the children of this element. Warning: the map is not immutable
	 */
	public Map<String, FieldDescriptor> getChildren() {
		// For a leaf this is null. Check hasChildren() before using it.
		return children;
	}
	
	public boolean hasChildren() {
		// This is true exactly for descriptors built by a group constructor, or copied from one.
		// It does not depend on the map's contents.
		return valueClass == null;
	}
	
	public boolean isCollection() {
		return isCollection;
	}
	
	public String getDescription(){

		// This is never null for a constructed descriptor, because Locale.US is mandatory.
		return descriptions.get(Locale.US);
	}
	
	public String getDescription(Locale locale){

		// This returns null for any locale not given at construction. There is no fallback to
		// Locale.US.
		return descriptions.get(locale);
	}
	
	/**
	 * @return the description of the field in all supported languages in a new map. The strings are not cloned.
	 */
	public Map<Locale, String> getDescriptions(){
		// This is a fresh copy, so callers can change it without affecting this descriptor.
		return new HashMap<>(descriptions);
	}	
	
	public FieldDescriptorMetadata getMetadata() {
		return metadata;
	}
	// ----------------------------------------------------------
	// Useful methods from the Object class
	// ----------------------------------------------------------
	
	@Override
	public String toString() {
		return ToStringUtils.toString(this, "name: " + name + ", description: " + this.getDescription() +
				buildToStringVariablePart() + ", metadata: " + metadata);
	}
	
	private String buildToStringVariablePart() {
		String result = "";
		
		if (valueClass != null) {
			result += ", normalizedUnit: " + normalizedUnit +
					", valueClass: " + valueClass;
		} else {
			result += ", normalizedUnit: N/A" +
					", children: " + StringUtils.join(children.values(), ", ");
		}
		
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Metadata, descriptions and isCollection are not compared. For example, two leaves that
		// differ only in isCollection are equal. Children maps compare entry by entry,
		// recursively.
		if (!(obj instanceof FieldDescriptor))
			return false;
		
		FieldDescriptor fObj = (FieldDescriptor)obj;
		return ComparisonUtils.safeEquals(name, fObj.name) &&
				ComparisonUtils.safeEquals(normalizedUnit, fObj.normalizedUnit) &&
				ComparisonUtils.safeEquals(valueClass, fObj.valueClass) &&
				ComparisonUtils.safeEquals(children, fObj.children);
		
		// Metadata is not considered
	}

	/**
	 * This must keep the same fields as equals, or equal descriptors could land in different hash
	 * buckets.
	 */
	@Override
	public int hashCode() {
		// Uses the same attributes as equals
		return Objects.hash(name, normalizedUnit, valueClass, children);
	}
		
	// ----------------------------------------------------------
	// Constants
	// ----------------------------------------------------------
	public static final String NAME_REGEX = "^[a-zA-Z_][a-zA-Z0-9_]*?$";

}
