/*
 * Shared CloudClient defaults: a setup hook with an empty body and random version 4 UUID
 * generation.
 */
package com.samsung.sami.cloudconnector;

import java.util.UUID;

public abstract class CloudClientDefaults {
    static public void setUp(CloudClient client) { }

    static public UUID newRandomId(CloudClient client) { return java.util.UUID.randomUUID(); }
}
