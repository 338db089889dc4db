/*
 * Static entry points for connector helpers. Each method forwards unchanged to the single
 * ConnectorUtilsImpl instance, so callers can parse and write JSON, load resources, capture errors
 * and create clients without holding that object. All state, such as the shared Jackson mapper,
 * lives in that instance.
 */
package com.samsung.sami.cloudconnector;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.scalactic.Every;
import org.scalactic.Or;
import org.slf4j.Logger;

import scala.Function0;
import scala.Option;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;

public final class ConnectorUtils {
    public static int getOkStatus() {
        return ConnectorUtilsImpl.instance.getOkStatus();
    }

    public static ApiResponse plainTextResponse(int status) {
        return ConnectorUtilsImpl.instance.plainTextResponse(status);
    }

    public static void logFailures(Every failures, Logger logger) {
        ConnectorUtilsImpl.instance.logFailures(failures, logger);
    }

    public static Or loadResource(String name) {
        return ConnectorUtilsImpl.instance.loadResource(name);
    }

    public static Or readJsonResource(String name, Logger logger) {
        return ConnectorUtilsImpl.instance.readJsonResource(name, logger);
    }

    /**
     * A thrown error comes back as a Bad holding one Failure2.
     */
    public static Or attempt(Function0 block, Logger logger) {
        return ConnectorUtilsImpl.instance.attempt(block, logger);
    }

    /**
     * Like attempt, but a thrown error is wrapped in a One, for callers whose Bad side is an Every
     * of failures.
     */
    public static Or attemptOne(Function0 block, Logger logger) {
        return ConnectorUtilsImpl.instance.attemptOne(block, logger);
    }

    /**
     * A missing key gives a Bad with a message naming the key.
     */
    public static Or getRequiredField(JsonNode json, String key) {
        return ConnectorUtilsImpl.instance.getRequiredField(json, key);
    }

    /**
     * Returns None when the key is absent instead of a failure.
     */
    public static Option findField(JsonNode json, String key) {
        return ConnectorUtilsImpl.instance.findField(json, key);
    }

    public static Or writeJson(JsonNode json, Logger logger) {
        return ConnectorUtilsImpl.instance.writeJson(json, logger);
    }

    public static Or parseJson(String data, Logger logger) {
        return ConnectorUtilsImpl.instance.parseJson(data, logger);
    }

    /**
     * Unlike parseJson, malformed input surfaces here as IOException rather than as a Bad.
     */
    public static String normalizeJson(String data) throws IOException {
        return ConnectorUtilsImpl.instance.normalizeJson(data);
    }

    public static ConnectorHandler newClient(CloudConnectorDef config, Clock clock, Logger logger) {
        return ConnectorUtilsImpl.instance.newClient(config, clock, logger);
    }

    /**
     * Exposes the one mapper shared by all helpers, so a configuration change to it affects every
     * JSON call.
     */
    public static ObjectMapper getMapper() {
        return ConnectorUtilsImpl.instance.getMapper();
    }
}
