/*
 * Static entry points that forward each call to ConfigFormats.instance without adding logic.
 * Results, including the Or values and any exceptions, come straight from that object.
 */
package com.samsung.sami.cloudconnector.auth;

import org.scalactic.Or;
import org.slf4j.Logger;

import play.api.libs.json.Format;
import play.api.libs.json.Reads;

import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;

import scala.Tuple2;

public final class JsonFormats {
    public static Or parseJson(String json, Logger logger) {
        return ConfigFormats.instance.parseConfig(json, logger);
    }

    public static boolean isValidPair(Tuple2 tuple) {
        return ConfigFormats.instance.isNonBlank(tuple);
    }

    public static Or toValidation(CloudConnectorCfg cfg) {
        return ConfigFormats.instance.validate(cfg);
    }

    /**
     * Gives the partial-config format of ConfigFormats; getCredentialsFormat gives the strict one,
     * and getDeviceReads gives the cron-action format.
     */
    public static Format getDeviceFormat() {
        return ConfigFormats.instance.getPartialConfigFormat();
    }

    public static Format getCredentialsFormat() {
        return ConfigFormats.instance.getStrictConfigFormat();
    }

    public static Format getDeviceReads() {
        return ConfigFormats.instance.getCronActionFormat();
    }

    public static Reads getReads() {
        return ConfigFormats.instance.getAuthTypeReads();
    }
}
