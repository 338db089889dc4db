/*
 * Supplies EmptyValues.instance.emptyList() as a Scala Function0, so the default scope list is
 * produced only when a caller invokes it.
 */
package com.samsung.sami.cloudconnector.auth;

import java.util.List;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import com.samsung.sami.cloudconnector.model.EmptyValues;

public final class DefaultScopesSupplier extends AbstractFunction0<List> implements Serializable {
    public final List defaultScopes() {
        return EmptyValues.instance.emptyList();
    }

    @Override
    public final List apply() {
        return defaultScopes();
    }

    public static final long serialVersionUID = 0L;
}
