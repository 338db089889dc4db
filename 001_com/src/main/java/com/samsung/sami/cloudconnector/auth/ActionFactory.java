/*
 * Builds an AuthRequest from a cron string, an action name and a params object, and serves as the
 * reading half of the cron action format in ConfigFormats.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.libs.json.JsObject;

import scala.Serializable;
import scala.runtime.AbstractFunction3;

import com.samsung.sami.cloudconnector.model.AuthRequest;

public final  class ActionFactory extends AbstractFunction3 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final  AuthRequest createAction(final  String cron, final  String name, final JsObject params) {
        return new AuthRequest(cron, name, params);
    }

    /**
     * Arguments arrive untyped in cron, name, params order, matching the three clauses of the cron
     * format, and a wrong type throws ClassCastException.
     */
    public final Object apply(Object cron, Object name, Object params) {
        return createAction((String) cron, (String) name, (JsObject) params);
    }
}
