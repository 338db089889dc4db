/*
 * A singleton factory and extractor for EnumFormatCaseInsensitive. The create overloads take the
 * enum class either directly or from a ClassTag's runtime class, and pair it with the failure
 * result to return on bad input. None selects the generic invalid-enum error. The static
 * initialiser runs the private constructor, which publishes instance, so the field is set once the
 * class is initialised.
 */
package com.samsung.sami.cloudconnector.json.formats;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.reflect.ClassTag;
import scala.reflect.package$;

public final class EnumFormatFactory implements Serializable
{
    public static EnumFormatFactory instance;

    static {
        new EnumFormatFactory();
    }

    /**
     * Uses defaultOption(), which is None, so formats built this way report InvalidEnumError on
     * bad input.
     */
    public EnumFormatCaseInsensitive create(ClassTag tClassTag) {
        Class enumClass = package$.MODULE$.classTag(tClassTag).runtimeClass();

        return new EnumFormatCaseInsensitive(enumClass, this.defaultOption());
    }

    public EnumFormatCaseInsensitive create(Option error,
                                            ClassTag tClassTag)
    {
        Class enumClass = package$.MODULE$.classTag(tClassTag).runtimeClass();

        return new EnumFormatCaseInsensitive(enumClass, error);
    }

    public Option defaultOption() {
        return None$.MODULE$;
    }

    public EnumFormatCaseInsensitive create(Class enumClass,
                                            Option error)
    {
        return new EnumFormatCaseInsensitive(enumClass, error);
    }

    public Option unapply(EnumFormatCaseInsensitive enumFormat)
    {
        // A null argument yields None, so a pattern match falls through instead of throwing.
        return enumFormat == null ? None$.MODULE$ :
                new Some (new Tuple2(enumFormat.getEnumClass(), enumFormat.getDefaultValue()));
    }

    public Option emptyOption()
    {
        return None$.MODULE$;
    }

    private Object getInstance() {
        return instance;
    }

    private EnumFormatFactory()
    {
        instance = this;
    }
}
