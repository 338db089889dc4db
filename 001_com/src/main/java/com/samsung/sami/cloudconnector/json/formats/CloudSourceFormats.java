/*
 * Static entry points that forward to the CloudSourceParser singleton: format builds a JSON format
 * bound to a logger, and parse compiles source text directly.
 */
package com.samsung.sami.cloudconnector.json.formats;

import org.slf4j.Logger;

import play.api.libs.json.Format;

import scala.Product;

public final class CloudSourceFormats {
    public static Format format(Logger logger) {
        return CloudSourceParser.instance.format(logger);
    }

    public static Product parse(String source, Logger logger) {
        return CloudSourceParser.instance.parse(source, logger);
    }
}
