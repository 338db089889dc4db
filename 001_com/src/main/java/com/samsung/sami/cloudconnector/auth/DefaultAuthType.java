/*
 * Supplies OAuth2 as the auth type that ConfigFactory uses when the authType key is absent. It is
 * only invoked through getOrElse.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import com.samsung.sami.cloudconnector.model.AuthType2;

public final class DefaultAuthType extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final AuthType2 defaultAuthType() {
        return AuthType2.OAuth2;
    }

    @Override
    public final Object apply() {
        return defaultAuthType();
    }

    public DefaultAuthType(ConfigFactory factory) {}
}
