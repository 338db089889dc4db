/*
 * Adds one uploaded multipart file part to a RequestDefinition. The temporary file behind the part
 * is read whole into a string and passed to PlayHttpGateway.addParam under the part's key. Because
 * it is a Function2 from a definition and a part to a new definition, it can serve as a step that
 * threads one definition through several parts.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.Files$TemporaryFile;
import play.api.mvc.MultipartFormData$FilePart;

import scala.Serializable;
import scala.io.BufferedSource;
import scala.io.Codec$;
import scala.io.Source$;
import scala.runtime.AbstractFunction2;

import com.samsung.sami.cloudconnector.model.RequestDefinition;

public final class FilePartAppender extends AbstractFunction2<RequestDefinition, MultipartFormData$FilePart, RequestDefinition> implements Serializable {
    public final RequestDefinition addFilePart(RequestDefinition definition, MultipartFormData$FilePart part) {
        // Adds the file contents, not its path, as the parameter value. The file is closed once read.
        BufferedSource source = Source$.MODULE$.fromFile(((Files$TemporaryFile) part.ref()).file(), Codec$.MODULE$.fallbackSystemCodec());
        // The text is decoded with Scala's fallback system codec, which is the JVM default
        // charset, and mkString loads all of it into memory.
        try {
            return PlayHttpGateway.instance.addParam(definition, part.key(), source.mkString());
        } finally {
            source.close();
        }
    }

    @Override
    public final RequestDefinition apply(RequestDefinition definition, MultipartFormData$FilePart part) {
        return addFilePart(definition, part);
    }

    public static final long serialVersionUID = 0L;
}
