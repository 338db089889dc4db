/*
 * Formats one name/value pair as a multipart/form-data part, using the boundary given at
 * construction.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class MultipartFieldFormatter extends AbstractFunction1<Tuple2<String, String>, String> implements Serializable {
    private final String boundary;

    public final String formatPart(Tuple2<String, String> nameValue) {
        // For boundary XYZ and the pair ("a", "1"), the result is --XYZ, a CRLF, the
        // Content-Disposition line with name "a", a blank line, and then 1. No trailing CRLF or
        // closing boundary is added, so whoever assembles the body must supply them.
        return new StringBuilder()
            .append("--")
            .append(boundary)
            .append("\r\n")
            .append("Content-Disposition: form-data; name=\"")
            .append(nameValue._1())
            .append("\"\r\n\r\n")
            .append(nameValue._2())
            .toString();
    }

    @Override
    public final String apply(Tuple2<String, String> nameValue) {
        return formatPart(nameValue);
    }

    public MultipartFieldFormatter(String boundary) {
        this.boundary = boundary;
    }

    public static final long serialVersionUID = 0L;
}
