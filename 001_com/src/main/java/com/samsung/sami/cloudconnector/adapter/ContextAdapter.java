/*
 * Presents a ConnectorHandler as the api_v1 Context by forwarding each call to the delegate, so
 * values are read fresh each time and nothing is cached. requestDefTools builds a new
 * RequestDefToolsAdapter around this adapter on each call.
 */
package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.api_v1.Context;
import com.samsung.sami.cloudconnector.api_v1.RequestDefTools;

import java.util.List;
import java.util.Map;

final public class ContextAdapter  implements Context {

    /**
     * Public so RequestDefToolsAdapter can reach the handler; a null delegate is accepted and
     * fails only when a method is called.
     */
    public final ConnectorHandler delegate;

    final public String cloudId() {
        return delegate.getCloudId();
    }

    final public String clientId() {
        return delegate.getClientId();
    }

    final public String clientSecret() {
        return delegate.getClientSecret();
    }

    final public List scope() {
        return delegate.getScope();
    }

    final public Map parameters() {
        return delegate.getParameters();
    }

    final public void debug(Object message) {
        delegate.debug(message);
    }

    final public long now() {
        return delegate.now();
    }

    final public RequestDefTools requestDefTools() {
        return new RequestDefToolsAdapter(this);
    }


    public ContextAdapter(ConnectorHandler delegate) {
        this.delegate = delegate;
    }

}
