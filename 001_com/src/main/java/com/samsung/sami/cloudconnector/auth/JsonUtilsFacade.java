/*
 * Static shortcuts to the shared JsonUtils.INSTANCE for adding a string field, finding a string
 * value by key at any depth, turning a JsResult into an Or, and parsing JSON text with a failure
 * message added on error.
 */
package com.samsung.sami.cloudconnector.auth;

import org.scalactic.Or;
import org.slf4j.Logger;

import play.api.libs.json.JsObject;
import play.api.libs.json.JsResult;

import scala.Option;

public final class JsonUtilsFacade {

    public static JsObject withField(JsObject initial, String fieldName, String fieldValue) {
        return JsonUtils.INSTANCE.withField(initial, fieldName, fieldValue);
    }
    public static Option<String> lookupString(JsObject deviceCfgJs, String fieldName) {
        return JsonUtils.INSTANCE.lookupString(deviceCfgJs, fieldName);
    }

    public static Or toValidation(JsResult jsRes) {
        return JsonUtils.INSTANCE.toValidation(jsRes);
    }

    public static Or parseJson(String spec, Logger logger) {
        return JsonUtils.INSTANCE.parseJson(spec, logger);
    }
}
