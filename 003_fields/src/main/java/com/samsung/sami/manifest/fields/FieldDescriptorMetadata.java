/*
 * Holds a non-empty set of metadata Fields under one synthetic root Field named "metadata", whose
 * descriptor is built from the children's own descriptors; every lookup is delegated to that root.
 */
package com.samsung.sami.manifest.fields;

import com.samsung.sami.manifest.ToStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 *This class will always have at least one child.
*/
public class FieldDescriptorMetadata {

	
	private Field root;
	
	public FieldDescriptorMetadata(Field... children) {
		this(Arrays.asList(children));
	}
	
	public FieldDescriptorMetadata(Collection<Field> children) {
		init(children);
	}
	
	private void init(Collection<Field> children) {
		// Rejects null or empty input up front, because the children-based FieldDescriptor
		// constructor would also reject an empty descriptor list.
		if (children == null || children.isEmpty())
			throw new IllegalArgumentException("The list of children cannot be empty");
		
		List<FieldDescriptor> descriptors = new ArrayList<>();
		for (Field child : children)
			descriptors.add(child.getFieldDescriptor());
		
		// The root descriptor takes its Locale.US description from the name "metadata" and keys
		// its children by name.
		FieldDescriptor rootFD = new FieldDescriptor("metadata", descriptors);
		root = new Field(rootFD, false, children);
	}
	
	public List<Field> getChildren() {
		return root.getChildren();
	}

	public Field getChild(String childFieldName) {
		return root.getChild(childFieldName);
	}
	
	public boolean hasChild(String childFieldName) {
		return root.hasChild(childFieldName);
	}
	
	/**
	 * Lookup uses only the descriptor's name, so a different descriptor with the same name
	 * matches.
	 */
	public boolean hasChild(FieldDescriptor childFieldDescriptor) {
		return hasChild(childFieldDescriptor.getName());
	}	
	
	public Field getChild(FieldDescriptor childFieldDescriptor) {
		return getChild(childFieldDescriptor.getName());
	}			
	
	@Override
	public String toString() {
		return ToStringUtils.toString(this, root == null ? "Empty" : root.toString());
	}
	
}
