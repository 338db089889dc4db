package com.samsung.sami.cloudconnector.model;

import java.util.List;
import java.util.Map;

/**
 * Connector handler contract. now returns the current time in milliseconds (the
 * Context's now). The lists and maps are untyped.
 */
public interface ConnectorHandler {
    abstract public String getCloudId();

    abstract public String getClientId();

    abstract public String getClientSecret();

    abstract public List getScope();

    abstract public Map getParameters();

    abstract public void debug(Object message);

    abstract public long now();

    abstract public RequestRegistry getRequestDefTools();
}
