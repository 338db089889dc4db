/*
 * Adapts a connector definition to the ConnectorHandler interface. Identity, credentials, scope
 * and parameters are read from the definition's config, time comes from the injected clock, and
 * debug output goes to the injected logger.
 */
package com.samsung.sami.cloudconnector;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

import scala.collection.JavaConverters$;

import com.samsung.sami.cloudconnector.auth.PlayHttpGateway$;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.RequestRegistry;

public final class ConnectorClient implements ConnectorHandler {
    private final CloudConnectorDef config;
    private final Clock clock;
    private final Logger logger;

    @Override
    public String getCloudId() {
        return this.config.getName();
    }

    @Override
    public String getClientId() {
        return this.config.getConfig().getUrlValue();
    }

    @Override
    public String getClientSecret() {
        return this.config.getConfig().getTokenValue();
    }

    @Override
    public List getScope() {
        // Converts the config's Scala sequence into a Java List for callers of the interface.
        return (List)JavaConverters$.MODULE$.seqAsJavaListConverter(this.config.getConfig().getErrors()).asJava();
    }

    @Override
    public Map getParameters() {
        // Converts the config's Scala map of attributes into a Java Map in the same way.
        return (Map)JavaConverters$.MODULE$.mapAsJavaMapConverter(this.config.getConfig().getAttributes()).asJava();
    }

    @Override
    public void debug(Object value) {
        // Prefixes each message with the connector name; for example, name "demo" and value 42 log
        // as "demo:42", and a null value logs as "null".
        this.logger.debug((new StringBuilder()).append(this.config.getName()).append(":").append(String.valueOf(value)).toString());
    }

    @Override
    public long now() {
        return this.clock.now();
    }

    public PlayHttpGateway$ defaultStatus() {
        return PlayHttpGateway$.MODULE$;
    }

    @Override
    public RequestRegistry getRequestDefTools() {
        // The request registry is the shared PlayHttpGateway$ singleton, the same object for every
        // client.
        return this.defaultStatus();
    }

    public ConnectorClient(CloudConnectorDef config, Clock clock, Logger logger) {
        this.config = config;
        this.clock = clock;
        this.logger = logger;
    }
}
