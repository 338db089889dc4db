package com.samsung.sami.cloudconnector.model;

/**
 * Script languages a connector source can use. Each constant carries a fixed one-character code.
 */
public enum ScriptLanguage {
    GROOVY('G');

    public final char code;

    private ScriptLanguage(char code) {
        this.code = code;
    }
}
