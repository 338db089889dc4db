/*
 * Singleton holding the constant key prefix "FileKey_". The prefix is set once, when the class
 * initializes, and is read through getPrefix.
 */
package com.samsung.sami.cloudconnector.model;

public final class FileKeyConfig {
    public static FileKeyConfig instance;
    private final String prefix;

    public String getPrefix() {
        return this.prefix;
    }

    private FileKeyConfig() {
        instance = this;
        this.prefix = "FileKey_";
    }

    static {
        new FileKeyConfig();
    }
}
