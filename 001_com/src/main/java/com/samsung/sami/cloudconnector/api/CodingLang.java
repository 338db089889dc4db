/*
 * Maps each supported coding language to a one-character code; only GROOVY, coded 'G', exists.
 */
package com.samsung.sami.cloudconnector.api;

public enum CodingLang {
    GROOVY('G');

    public final char code;

    private CodingLang(char code) {
        this.code = code;
    }
}
