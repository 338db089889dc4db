/*
 * Static helpers for any CloudClient2: one returns the store's auth URL built from the name in the
 * client's settings, the other gives the client a logger keyed by its runtime class.
 */
package com.samsung.sami.cloudconnector;

import org.slf4j.LoggerFactory;

public abstract class ClientHelpers
{
    public static String resolveName(final CloudClient2 client)
    {
        return (client.getStore ().buildAuthUrl (client.getSettings ().getName ()));
    }

    public static void initLogger(final CloudClient2 client)
    {
        client.setLogger (LoggerFactory.getLogger (client.getClass ()));
    }
}
