package com.samsung.sami.cloudconnector.model;

import java.util.List;
import java.util.Map;

/**
 * Connector handler contract. getTimeoutMillis returns the current time in milliseconds (the
 * Context's now). The lists and maps are untyped.
 */
public interface ConnectorHandler {
    abstract public String getName();

    abstract public String getUrl();

    abstract public String getToken();

    abstract public List getErrors();

    abstract public Map getAttributes();

    abstract public void submit(Object message);

    abstract public long getTimeoutMillis();

    abstract public RequestRegistry getResult();
}
