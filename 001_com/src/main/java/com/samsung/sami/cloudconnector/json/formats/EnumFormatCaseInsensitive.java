/*
 * A Play JSON format for one Java enum class. It matches names case-insensitively on read and
 * writes each constant under its exact name. Reading uppercases the incoming string and looks it
 * up with Enum.valueOf. Any failure yields the configured result if one is set, and otherwise an
 * InvalidEnumError result naming the enum class. The class also behaves as a Scala case-class
 * Product over its two fields, so equals, hashCode and toString follow the enum class and default
 * value. The static create methods forward to EnumFormatFactory.
 */
package com.samsung.sami.cloudconnector.json.formats;

import play.api.data.validation.ValidationError;
import play.api.libs.json.Format;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsString;
import play.api.libs.json.JsSuccess;
import play.api.libs.json.JsSuccess$;
import play.api.libs.json.JsValue;
import play.api.libs.json.Reads;
import play.api.libs.json.Reads$;
import play.api.libs.json.Reads$class;
import play.api.libs.json.Writes;
import play.api.libs.json.Writes$class;

import scala.Function1;
import scala.Option;
import scala.PartialFunction;
import scala.Predef$$less$colon$less;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.reflect.ClassTag;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class EnumFormatCaseInsensitive implements Format, Product, Serializable
{
    /**
     * The extractor for pattern matching: it returns None for null and otherwise Some of the
     * (enumClass, defaultValue) pair.
     */
    public static Option optionOf(EnumFormatCaseInsensitive enumFormat)
    {
        return EnumFormatFactory.instance.unapply(enumFormat);
    }

    public static Option emptyOption()
    {
        return EnumFormatFactory.instance.emptyOption();
    }

    /**
     * Returns None, which create(ClassTag) uses as the failure result, so those formats fall back
     * to the generic invalid-enum error.
     */
    public static Option noOption()
    {
        return EnumFormatFactory.instance.defaultOption();
    }

    public static EnumFormatCaseInsensitive create(Class enumClass, Option error)
    {
        return EnumFormatFactory.instance.create(enumClass, error);
    }

    public static EnumFormatCaseInsensitive create(Option error,
                                                   ClassTag tClassTag)
    {
        return EnumFormatFactory.instance.create(error, tClassTag);
    }

    /**
     * The enum class comes from the ClassTag's runtime class, and the failure result is None.
     */
    public static EnumFormatCaseInsensitive create(ClassTag tClassTag)
    {
        return EnumFormatFactory.instance.create(tClassTag);
    }

    /**
     * The Reads and Writes combinators only delegate to Play's trait implementation classes and
     * add no behaviour.
     */
    @Override
    public Reads map(Function1 f)
    {
        return Reads$class.map(this, f);
    }

    @Override
    public Reads flatMap(Function1 f)
    {
        return Reads$class.flatMap(this, f);
    }

    @Override
    public Reads filter(Function1 predicate)
    {
        return Reads$class.filter(this, predicate);
    }

    @Override
    public Reads filter(ValidationError error,
                        Function1 predicate)
    {
        return Reads$class.filter(this, error, predicate);
    }

    @Override
    public Reads filterNot(Function1 predicate)
    {
        return Reads$class.filterNot(this, predicate);
    }

    @Override
    public Reads filterNot(ValidationError error,
                           Function1 predicate)
    {
        return Reads$class.filterNot(this, error, predicate);
    }

    @Override
    public Reads collect(ValidationError error,
                         PartialFunction partialFunction)
    {
        return Reads$class.collect(this, error, partialFunction);
    }

    @Override
    public Reads orElse(Reads v)
    {
        return Reads$class.orElse(this, v);
    }

    @Override
    public Reads compose(Reads rb)
    {
        return Reads$class.compose(this, rb);
    }

    @Override
    public Reads andThen(Reads rb,
                         Predef$$less$colon$less witness)
    {
        return Reads$class.andThen(this, rb, witness);
    }

    @Override
    public Writes transform(Function1 transformer)
    {
        return Writes$class.transform(this, transformer);
    }

    @Override
    public Writes transform(Writes transformer)
    {
        return Writes$class.transform(this, transformer);
    }

    /**
     * This is the class given to Enum.valueOf when reading. Its simple name is also the argument
     * of the generic invalid-enum error.
     */
    private final Class enumClass;
    public Class getEnumClass()
    {
        return this.enumClass;
    }

    /**
     * Holds the result returned when reading fails. reads casts its content to JsResult, so
     * Some(JsError) gives a custom error and None selects InvalidEnumError.
     */
    private final Option defaultValue;
    public Option getDefaultValue()
    {
        return this.defaultValue;
    }

    public JsString enumToJson(Enum aEnum)
    {
        // Writes name() exactly as declared. Reads uppercases its input before lookup, so a
        // constant declared with lowercase letters doesn't read back.
        return new JsString(aEnum.name());
    }

    @Override
    public JsResult reads(JsValue json)
    {
        JsResult result;
        try
        {
            // For example, "active" becomes "ACTIVE" and returns JsSuccess of that constant if one
            // exists. A JSON number makes json.as throw, and an unknown name makes valueOf throw.
            // Both cases reach the catch.
            result = (new JsSuccess(
                    Enum.valueOf(this.getEnumClass(), ((String)json.as(Reads$.MODULE$.StringReads())).toUpperCase()),
                    JsSuccess$.MODULE$.apply$default$2()));
        }
        catch(Exception ignore)
        {
            // unknown constant names fall back to the configured error, or a generic one
            result = (JsResult)this.getDefaultValue().getOrElse(new InvalidEnumError(this));
        }

        return result;
    }

    @Override
    public JsValue writes(Object o)
    {
        // Casts to Enum, so writing a value that isn't an enum throws ClassCastException.
        return enumToJson((Enum) o);
    }

    /**
     * The case-class copy: builds a new format with the given class and failure result and leaves
     * this one unchanged.
     */
    public EnumFormatCaseInsensitive copy(Class enumClass, Option errorDefault) {
        return new EnumFormatCaseInsensitive(enumClass, errorDefault);
    }

    public Class productEnumClass() {
        return this.getEnumClass();
    }

    public Option productDefaultValue() {
        return this.getDefaultValue();
    }

    public String productPrefix() {
        return "EnumFormatCaseInsensitive";
    }

    /**
     * Index 0 is the enum class and index 1 is the default value, matching productArity of 2. Any
     * other index throws IndexOutOfBoundsException with the index as its message.
     */
    public Object productElement(int index) {
        Object element;

        switch(index)
        {
            case 0:
                element = this.getEnumClass();
                break;
            case 1:
                element = this.getDefaultValue();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }

        return element;
    }

    public int productArity() {
        return 2;
    }


    public Iterator<Object> productIterator() {
        // Walks productElement(0) and then productElement(1). toString uses the same elements, so
        // it prints as EnumFormatCaseInsensitive(class, default).
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {

        return other instanceof EnumFormatCaseInsensitive;
    }

    @Override
    public int hashCode() {
        // The hash is derived from the two product elements, so formats that are equal under
        // equals also share a hash.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        boolean areEqual;

        // The same reference returns true at once. Otherwise both enum classes and both defaults
        // must be equal, with null matching only null, and other.canEqual(this) must also hold.
        if (this != other) {
            boolean isEnumFormat = other instanceof EnumFormatCaseInsensitive;
            if (isEnumFormat) {
                EnumFormatCaseInsensitive enumFormat = (EnumFormatCaseInsensitive) other;
                Class thisEnumClass = this.getEnumClass();
                Class sameEnumClass = enumFormat.getEnumClass();
                boolean isSameClass = thisEnumClass == null ? sameEnumClass == null : thisEnumClass.equals(sameEnumClass);
                if (isSameClass) {
                    Option errorDefault = this.getDefaultValue();
                    Option sameErrorDefault = enumFormat.getDefaultValue();
                    boolean isSameErrorDefault = errorDefault == null ? sameErrorDefault == null : errorDefault.equals(sameErrorDefault);

                    if (isSameErrorDefault && enumFormat.canEqual(this)) {
                        areEqual = true;
                    } else {
                        areEqual = false;
                    }
                } else {
                    areEqual = false;
                }
            } else {
                areEqual = false;
            }
        } else {
            return true;
        }

        return areEqual;
    }

    public EnumFormatCaseInsensitive(Class enumClass,
                                     Option defaultValue)
    {
        this.enumClass = enumClass;
        this.defaultValue = defaultValue;

        // The trait initialisers run after both fields are assigned.
        Writes$class.$init$(this);
        Reads$class.$init$(this);
        Product$class.$init$(this);
    }
}
