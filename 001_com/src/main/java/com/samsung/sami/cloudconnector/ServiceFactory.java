/*
 * Deferred factory that builds a new CloudConnectorActor from the stored CloudClient each time it
 * is applied. Every call yields a separate actor, and all of them share the same client.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ServiceFactory extends AbstractFunction0 implements Serializable {
    @Override
    public final Object apply() {
        return createService();
    }

    public final CloudConnectorActor createService()  {
        return new CloudConnectorActor(this.cloudClient);
    }

    public ServiceFactory(final CloudClient cloudClient) {
        super();
        this.cloudClient = cloudClient;
    }

    private final CloudClient cloudClient;
    public static final long serialVersionUID = 0L;
}
