/*
 * Supplies Get as the HTTP method when accessTokenMethod is absent. A present value goes through
 * MethodParser instead, so this object is not invoked then.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import com.samsung.sami.cloudconnector.model.HttpMethod2;

public final class GetMethodDefault extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    public final HttpMethod2 defaultMethod() {
        return HttpMethod2.Get;
    }

    @Override
    public final Object apply() {
        return defaultMethod();
    }

    public GetMethodDefault(ConfigFactory factory) {}
}
