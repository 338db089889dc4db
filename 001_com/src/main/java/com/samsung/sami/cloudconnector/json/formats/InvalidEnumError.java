/*
 * A lazy fallback for EnumFormatCaseInsensitive.reads. It is passed to getOrElse, so it runs only
 * when the format has no configured error. It then produces a JsError with key
 * validate.error.invalid.enum and the enum class's simple name as the only argument.
 */
package com.samsung.sami.cloudconnector.json.formats;

import play.api.data.validation.ValidationError$;
import play.api.libs.json.JsError;
import play.api.libs.json.JsError$;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class InvalidEnumError extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final EnumFormatCaseInsensitive format;

    public InvalidEnumError(EnumFormatCaseInsensitive enumFormat)
    {
        // A null format throws NullPointerException here, at construction, rather than later when
        // the error is built.
        if (enumFormat == null) {
            throw null;
        }
        this.format = enumFormat;
    }

    public final JsError invalidEnumError() {
        return JsError$.MODULE$.apply(ValidationError$.MODULE$.apply(
                "validate.error.invalid.enum",
                Predef$.MODULE$.genericWrapArray(new Object[]{format.getEnumClass().getSimpleName()})));
    }

    @Override
    public final Object apply() {
        return this.invalidEnumError();
    }
}
