package com.samsung.sami.manifest.fields;

import javax.measure.quantity.Energy;
import javax.measure.quantity.Quantity;
import javax.measure.unit.BaseUnit;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * List of standard units to quantify field values.
 *
 * <p>
 * This class is immutable.
 *
 */
@SuppressWarnings ("checkstyle:javadocmethod")
public final class StandardUnits {
    public static final Unit NONE = new BaseUnit ("");

    // A separate base unit with symbol "b", not derived from any SI unit.
    public static final Unit<Quantity> BEATS = new BaseUnit ("b");

    // Beats divided by minutes, so a value of 72 means 72 beats per minute.
    public static final Unit BEATS_PER_MINUTE = BEATS.divide (NonSI.MINUTE);

    // one kilocalorie is 4184 joules
    public static final Unit<Energy> KILO_CALORIE = SI.JOULE.times (4184d);

    public static final Unit<Quantity> PARTS_PER_MILLION = new BaseUnit("ppm");
}
