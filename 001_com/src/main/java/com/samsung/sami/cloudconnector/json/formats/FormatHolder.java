/*
 * A static accessor for the ApprovalStatus enum format held by the NonExistentSourceFormat
 * singleton.
 */
package com.samsung.sami.cloudconnector.json.formats;

import play.api.libs.json.Format;

public final class FormatHolder {
    public static Format format() {
        return NonExistentSourceFormat.instance.getFormat();
    }
}
