package com.samsung.sami.manifest.fields;

import java.util.Locale;

/**
 * A description of some entity specific to some locale.
 *
 * <p>
 * A description is a human readable string to describe
 * the semantics of a field.
 * For example, "count" WOULD typically be described
 * as "number of ..." in the English language.
 * <p>
 * This class is immutable.
 *
 */
@SuppressWarnings ({"checkstyle:magicnumber", "checkstyle:javadocmethod"})
public class LocalizedDescription {

    public static final int MIN_DESCRIPTION_LENGTH = 1;
    public static final int MAX_DESCRIPTION_LENGTH = 128;
    // (?U) lets \p{Alpha} match Unicode letters, so non-English text passes. Inside the brackets
    // "+-/" is a range covering '+', ',', '-', '.' and '/', so periods are accepted too.
    // Characters such as '!' fail.
    private static final String DESC_REGEX = "^(?U)[\\p{Alpha}0-9_'\\(\\)\\[\\];?,:+-/ ]*?$";

    private Locale locale;
    private String description;

    /**
     * Creates new instance of localized description.
     */
    public LocalizedDescription (final String description) {
        // Text given without a locale is always filed under Locale.US, which satisfies
        // FieldDescriptor's Locale.US rule.
        this (Locale.US,
              description);
    }

    /**
     * Creates new instance of localized description.
     */
    public LocalizedDescription (final Locale locale,
                                 final String description) {
        if (locale == null) {
            throw new IllegalArgumentException ("The locale cannot be null");
        }//if

        checkDescription (description);

        this.locale = locale;
        this.description = description;
    }

    private void checkDescription (final String description) {
        // Length is counted in UTF-16 chars and checked before the regex, so null never reaches
        // matches. "red component" has 13 characters and passes.
        if ((description == null) ||
            (description.length() < MIN_DESCRIPTION_LENGTH)      ||
            (description.length() > MAX_DESCRIPTION_LENGTH)) {

            throw new IllegalArgumentException ("The description must be at least "
                                                + MIN_DESCRIPTION_LENGTH
                                                + " characters and no more than "
                                                + MAX_DESCRIPTION_LENGTH
                                                + " characters");
        }//if

        if (!description.matches(DESC_REGEX)) {
            throw new IllegalArgumentException ("The description: "
                                                + description
                                                + " is invalid"
                                                + " - it should match the regex: "
                                                + DESC_REGEX);
        }//if
    }

    public Locale getLocale() {
        return this.locale;
    }

    public String getDescription() {
        return this.description;
    }

}
