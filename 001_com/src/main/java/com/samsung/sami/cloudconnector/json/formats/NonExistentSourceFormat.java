/*
 * A singleton holding a case-insensitive JSON format for the ApprovalStatus enum. Its failure
 * result is a fixed JsError with key api.error.nonExistent.cloudconnectorSource and no arguments,
 * so any unknown status string reads as that error instead of the generic enum one.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.ApprovalStatus;

import play.api.data.validation.ValidationError$;
import play.api.libs.json.Format;
import play.api.libs.json.JsError;
import play.api.libs.json.JsError$;

import scala.Predef$;
import scala.Some;
import scala.reflect.ClassTag$;

public final class NonExistentSourceFormat
{
    public static NonExistentSourceFormat instance;

    static {
        new NonExistentSourceFormat();
    }

    private final JsError error;

    private JsError getError()
    {
        return this.error;
    }

    private final Format format;

    public Format getFormat()
    {
        return this.format;
    }

    private NonExistentSourceFormat()
    {
        instance = this;
        // The error must be assigned before format, because the format takes it through getError
        // when it is built.
        this.error = JsError$.MODULE$.apply(
                ValidationError$.MODULE$.apply("api.error.nonExistent.cloudconnectorSource",
                        Predef$.MODULE$.genericWrapArray(new Object[0])));

        this.format =
            EnumFormatFactory.instance.create(
                        new Some(getError()),
                        ClassTag$.MODULE$.apply(ApprovalStatus.class));
    }
}
