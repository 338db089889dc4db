package com.samsung.sami.manifest.fields;

import java.util.Locale;

/**
 * This class holds a simple localized description of a field.
 * <p>
 * A description is a human readable string to describe
 * the semantics of a field.
 * For example, "count" WOULD typically be described
 * as "number of ..." in the English language.
 * <p>
 * This class is immutable.
 */
public class LocalizedDescription {
	
	private Locale locale;
	private String description;
	
	public static final int MIN_DESCRIPTION_LENGTH = 1;
	public static final int MAX_DESCRIPTION_LENGTH = 128;
	/**
	 * (?U) makes \p{Alpha} match any Unicode letter. Inside the brackets, "+-/" is a range
	 * covering + , - . and /. For example "Heart rate (bpm)" passes and "rate!" fails.
	 */
	private static final String DESC_REGEX = 
			"^(?U)[\\p{Alpha}0-9_'\\(\\)\\[\\]&*\\$;?,:+-/ ]*?$";

	public static String getDescriptionRegex() {
		return DESC_REGEX;
	}	
	
	public LocalizedDescription(String description) {
		// The default is Locale.US, which is how single-string descriptions satisfy
		// FieldDescriptor's mandatory US entry.
		this(Locale.US, description);
	}
	
	public LocalizedDescription(Locale locale, String description) {
		if(locale==null)
			throw new IllegalArgumentException("The locale cannot be null");
		
		checkDescription(description);
		
		this.locale = locale;
		this.description = description;
	}
	
	private void checkDescription(String description) {
		// Length is checked before the regex, so the regex never sees null. Length counts UTF-16
		// chars, from 1 to 128.
		if(description==null || description.length()<MIN_DESCRIPTION_LENGTH || 
				description.length()>MAX_DESCRIPTION_LENGTH)
			throw new IllegalArgumentException("The description must be at least " + MIN_DESCRIPTION_LENGTH + " characters and no more than " +
					MAX_DESCRIPTION_LENGTH + " characters");
		
		if(!description.matches(DESC_REGEX))
			throw new IllegalArgumentException("The description: " + description + " is invalid - it should match the regex: " + DESC_REGEX);
	}
	
	// -----------------------------------------
	// Getters
	// -----------------------------------------
	public Locale getLocale() {
		return locale;
	}

	public String getDescription() {
		return description;
	}	

	
}
