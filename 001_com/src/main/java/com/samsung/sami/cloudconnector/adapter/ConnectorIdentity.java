/*
 * Scala Function1 that returns its argument unchanged, typed as AbstractCloudHandler.
 */
package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.AbstractCloudHandler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
  * Return connector as is
  */
final public class ConnectorIdentity extends AbstractFunction1 implements Serializable {
    final public static long serialVersionUID = 0L;

    final public AbstractCloudHandler identity(AbstractCloudHandler connector) {
        return connector;
    }

    @Override
    public final Object apply(Object connector) {
        // The cast throws ClassCastException for any other type; null passes through as null.
        return this.identity((AbstractCloudHandler) connector);
    }
}
