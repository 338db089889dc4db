/*
 * Declares a fixed catalog of shared FieldDescriptor constants, each pairing a field name with a
 * Java value type and, for physical quantities, a unit from the javax.measure SI and NonSI sets or
 * from StandardUnits. Descriptors take three shapes: plain fields built by the constructor,
 * variants derived from an existing descriptor through alias, and composite fields whose
 * constructor receives other descriptors from this class as components. All are static finals
 * initialized in textual order when the class loads, so any constant that reads another must sit
 * below it. The class is final and only declares constants.
 */
package com.samsung.sami.manifest.fields;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;

/**
 * List of valid standard field descriptors for ability desc.
 *
 * @see FieldDescriptor
 */
@SuppressWarnings ("checkstyle:javadocmethod")
public final class StandardFields {

    // COUNT is the only integer-valued field typed Long; the health readings further down use
    // Integer, so code matching on value type has to handle both.
    public static final FieldDescriptor COUNT = new FieldDescriptor ("count",
                                                                     Long.class);

    // ID is also passed as the single component of LOCATION_AS_PROXIMITY_ID, so renaming or
    // retyping it changes that composite as well.
    public static final FieldDescriptor ID = new FieldDescriptor ("id",
                                                                  String.class);

    // The two-argument constructor takes only a name and a value type, so state and text carry no
    // unit.
    public static final FieldDescriptor STATE = new FieldDescriptor ("state",
                                                                     String.class);

    public static final FieldDescriptor TEXT = new FieldDescriptor ("text",
                                                                    String.class);

    // The short name temp differs from the constant's name, and the four temperature constants
    // below are derived from this one, so it must stay declared above them.
    public static final FieldDescriptor TEMPERATURE = new FieldDescriptor ("temp",
                                                                           SI.CELSIUS,
                                                                           Double.class);

    // The reference is qualified with the class name, which the compiler accepts even as a forward
    // reference; if this line moved above TEMPERATURE it would read null and alias would throw
    // NullPointerException during class initialization.
    public static final FieldDescriptor MIN_TEMPERATURE = StandardFields.TEMPERATURE.alias ("minTemp");

    public static final FieldDescriptor MAX_TEMPERATURE = StandardFields.TEMPERATURE.alias ("maxTemp");

    public static final FieldDescriptor CURRENT_TEMPERATURE = StandardFields.TEMPERATURE.alias ("currentTemp");

    public static final FieldDescriptor TARGET_TEMPERATURE = StandardFields.TEMPERATURE.alias ("targetTemp");

    public static final FieldDescriptor HEIGHT = new FieldDescriptor ("height",
                                                                      SI.METER,
                                                                      Double.class);

    // Unlike the temperature variants, the height bounds repeat SI.METER and Double.class through
    // the constructor, so a change to HEIGHT has to be copied here and to MAX_HEIGHT by hand.
    public static final FieldDescriptor MIN_HEIGHT = new FieldDescriptor ("minHeight",
                                                                          SI.METER,
                                                                          Double.class);

    public static final FieldDescriptor MAX_HEIGHT = new FieldDescriptor ("maxHeight",
                                                                          SI.METER,
                                                                          Double.class);

    public static final FieldDescriptor LENGTH = new FieldDescriptor ("length",
                                                                      SI.METER,
                                                                      Double.class);

    public static final FieldDescriptor MIN_LENGTH = new FieldDescriptor ("minLength",
                                                                          SI.METER,
                                                                          Double.class);

    public static final FieldDescriptor MAX_LENGTH = new FieldDescriptor ("maxLength",
                                                                          SI.METER,
                                                                          Double.class);

    // Weight and mass share SI.KILOGRAM and Double.class but are separate descriptors with
    // different names.
    public static final FieldDescriptor WEIGHT = new FieldDescriptor ("weight",
                                                                      SI.KILOGRAM,
                                                                      Double.class);

    // The weight bounds are derived through alias, unlike the length bounds above, so they depend
    // on WEIGHT being initialized first.
    public static final FieldDescriptor MIN_WEIGHT = StandardFields.WEIGHT.alias ("minWeight");

    public static final FieldDescriptor MAX_WEIGHT = StandardFields.WEIGHT.alias ("maxWeight");

    public static final FieldDescriptor MASS = new FieldDescriptor ("mass",
                                                                    SI.KILOGRAM,
                                                                    Double.class);

    public static final FieldDescriptor DISTANCE = new FieldDescriptor ("distance",
                                                                        SI.METER,
                                                                        Double.class);

    public static final FieldDescriptor MIN_DISTANCE = StandardFields.DISTANCE.alias ("minDistance");

    public static final FieldDescriptor MAX_DISTANCE = StandardFields.DISTANCE.alias ("maxDistance");

    // ENABLED and DISABLED are independent Boolean fields; nothing here ties one to the negation
    // of the other.
    public static final FieldDescriptor ENABLED = new FieldDescriptor ("enabled",
                                                                       Boolean.class);

    public static final FieldDescriptor DISABLED = new FieldDescriptor ("disabled",
                                                                        Boolean.class);

    //
    // Colors:
    public static final FieldDescriptor COLOR_HEX_COMPONENT = new FieldDescriptor ("hex",
                                                                                   String.class);
    // A composite with one child, the hex component just above; it must come after that component
    // because a forward reference by simple name in a field initializer does not compile.
    public static final FieldDescriptor COLOR_AS_HEX_STRING = new FieldDescriptor ("colorHex",
                                                                                   COLOR_HEX_COMPONENT);

    // This three-argument form puts a readable description between the short name and the value
    // type.
    public static final FieldDescriptor COLOR_RED_COMPONENT = new FieldDescriptor ("r",
                                                                                   "red component",
                                                                                   Integer.class);
    public static final FieldDescriptor COLOR_GREEN_COMPONENT = new FieldDescriptor ("g",
                                                                                     "green component",
                                                                                     Integer.class);
    public static final FieldDescriptor COLOR_BLUE_COMPONENT = new FieldDescriptor ("b",
                                                                                    "blue component",
                                                                                    Integer.class);
    // The components are passed in red, green, blue order, and all three must be declared above
    // for the same initialization reason as the hex composite.
    public static final FieldDescriptor COLOR_AS_RGB = new FieldDescriptor ("colorRGB",
                                                                            "color with red, green and blue components",
                                                                            COLOR_RED_COMPONENT,
                                                                            COLOR_GREEN_COMPONENT,
                                                                            COLOR_BLUE_COMPONENT);

    public static final FieldDescriptor COLOR_CYAN_COMPONENT = new FieldDescriptor ("c",
                                                                                    "cyan component",
                                                                                    Integer.class);
    public static final FieldDescriptor COLOR_MAGENTA_COMPONENT = new FieldDescriptor ("m",
                                                                                       "magenta component",
                                                                                       Integer.class);
    public static final FieldDescriptor COLOR_YELLOW_COMPONENT = new FieldDescriptor ("y",
                                                                                      "yellow component",
                                                                                      Integer.class);
    public static final FieldDescriptor COLOR_KEY_COMPONENT = new FieldDescriptor ("k",
                                                                                   "key component",
                                                                                   Integer.class);
    // Four Integer components are passed in cyan, magenta, yellow, key order.
    public static final FieldDescriptor COLOR_AS_CMYK = new FieldDescriptor ("colorCMYK",
                                                                             "color with cyan, magenta, yellow and key components",
                                                                             COLOR_CYAN_COMPONENT,
                                                                             COLOR_MAGENTA_COMPONENT,
                                                                             COLOR_YELLOW_COMPONENT,
                                                                             COLOR_KEY_COMPONENT);

    // The unit is milligram divided by decilitre, so a stored value of 100 means 100 mg per dL;
    // with Integer as the type, fractional readings cannot be held.
    public static final FieldDescriptor GLUCOSE_LEVEL = new FieldDescriptor ("glucoseLevel",
                                                                           SI.MILLI (SI.GRAM).divide (SI.DECI (NonSI.LITER)),
                                                                           Integer.class);

    // BEATS_PER_MINUTE is the StandardUnits base unit b divided by NonSI.MINUTE, so a value of 72
    // means 72 beats in one minute.
    public static final FieldDescriptor HEART_RATE = new FieldDescriptor ("heartRate",
                                                                          StandardUnits.BEATS_PER_MINUTE,
                                                                          Integer.class);

    // This four-argument form takes name, description, unit and type; a reading of 120 over 80
    // maps to sysBloodPres 120 and diasBloodPres 80, both Integer in millimetres of mercury.
    public static final FieldDescriptor DIASTOLIC_BLOOD_PRESSURE = new FieldDescriptor ("diasBloodPres",
                                                                                        "diastolic blood pressure",
                                                                                        NonSI.MILLIMETER_OF_MERCURY,
                                                                                        Integer.class);

    public static final FieldDescriptor SYSTOLIC_BLOOD_PRESSURE = new FieldDescriptor ("sysBloodPres",
                                                                                       "systolic blood pressure",
                                                                                       NonSI.MILLIMETER_OF_MERCURY,
                                                                                       Integer.class);

    // KILO_CALORIE is SI.JOULE times 4184, so a value of 2.5 converts to 2.5 × 4184 = 10460
    // joules.
    public static final FieldDescriptor CALORIES = new FieldDescriptor ("calories",
                                                                        StandardUnits.KILO_CALORIE,
                                                                        Double.class);

    //
    // Locations:
    public static final FieldDescriptor LATITUDE = new FieldDescriptor ("lat",
                                                                        "latitude",
                                                                        Double.class);
    // Latitude and longitude get a description but no unit argument.
    public static final FieldDescriptor LONGITUDE = new FieldDescriptor ("long",
                                                                         "longitude",
                                                                         Double.class);
    // The components are passed latitude first, then longitude.
    public static final FieldDescriptor LOCATION_AS_LAT_LONG = new FieldDescriptor ("locationLL",
                                                                                    "location expressed using latitude and longitude",
                                                                                    LATITUDE,
                                                                                    LONGITUDE);
    // The only component is the same ID instance declared near the top, reached through the
    // class-qualified name.
    public static final FieldDescriptor LOCATION_AS_PROXIMITY_ID = new FieldDescriptor ("locationProx",
                                                                                        "location expressed using a proximity beacon",
                                                                                        StandardFields.ID);
}
