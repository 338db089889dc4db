/*
 * Two-argument function that creates a NameAndParams from a name and a parameters value; apply and
 * create both return a new instance on every call.
 */
package com.samsung.sami.cloudconnector.json.formats;

import play.api.libs.json.JsValue;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class NameAndParamsBuilder extends AbstractFunction2<String, JsValue, NameAndParams> implements Serializable {
    @Override
    public final NameAndParams apply(String nameV, JsValue paramsV) {
        return create(nameV, paramsV);
    }

    public final NameAndParams create(String nameV, JsValue paramsV) {
        return (new NameAndParams(nameV, paramsV));
    }

    public static final long serialVersionUID = 0L;
}
