/*
 * Static accessors for the SourceConfigFormat singleton: getLogger returns its Format, and
 * getLogger2 returns its Logger.
 */
package com.samsung.sami.cloudconnector.json.formats;

import org.slf4j.Logger;

import play.api.libs.json.Format;

public final class ConnectorLogging {
    public static Format getLogger() {
        return SourceConfigFormat.instance.getFormat();
    }
    public static Logger getLogger2() {
        return SourceConfigFormat.instance.getLogger();
    }
}
