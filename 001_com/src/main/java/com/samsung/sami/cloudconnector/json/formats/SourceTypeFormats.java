/*
 * A static accessor returning the ScriptLanguage enum format held by the SourceTypeFormat
 * singleton.
 */
package com.samsung.sami.cloudconnector.json.formats;

import play.api.libs.json.Format;

public final class SourceTypeFormats {
    public static Format format() {
        return SourceTypeFormat.instance.getFormat();
    }
}
