/*
 * Wraps CloudSourceParser.parse as a Scala Function1, so CloudSourceJsonFormat.reads can flatMap a
 * validated string into a compile result using the format's logger.
 */
package com.samsung.sami.cloudconnector.json.formats;

import scala.Product;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class CloudSourceParseFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final CloudSourceJsonFormat jsonFormat;

    public CloudSourceParseFunction(CloudSourceJsonFormat jsonFormat) {
        // A null format is rejected here with a NullPointerException, because parse reads its
        // logger later on.
        if (jsonFormat == null) {
            throw null;
        }
        this.jsonFormat = jsonFormat;
    }

    public final Product parse(final String source) {
        return CloudSourceParser.instance.parse(source, jsonFormat.logger);
    }

    @Override
    public final Object apply(final Object source) {
        // Casts the input to String; reads only calls this after StringReads has succeeded.
        return this.parse((String) source);
    }
}
