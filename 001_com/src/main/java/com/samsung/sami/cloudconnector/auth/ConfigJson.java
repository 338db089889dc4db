/*
 * Static facade in which every method forwards its arguments to ConfigFormats.INSTANCE. It gives
 * Java callers the JSON readers and writers, plus the conversions between a cloud config and its
 * JSON object.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConfig;

import play.api.libs.json.JsObject;
import play.api.libs.json.JsResult;
import play.api.libs.json.Reads;
import play.api.libs.json.Writes;

import scala.Option;

/**
 * JSON facade.
 */
public final class ConfigJson {
  public static String methodName (AuthType2 authType) {
    return ConfigFormats.INSTANCE.methodName(authType);
  }

  /**
   * Returns a Scala Option, so callers test for presence rather than compare with null.
   */
  public static Option findSetting (String json) {
    return ConfigFormats.INSTANCE.findSetting(json);
  }

  public static Reads tupleReader () {
    return ConfigFormats.INSTANCE.tupleReader();
  }

  public static Writes modelWriter () {
    return ConfigFormats.INSTANCE.modelWriter();
  }

  public static Reads listReader () {
    return ConfigFormats.INSTANCE.listReader();
  }

  public static Reads stringReader () {
    return ConfigFormats.INSTANCE.stringReader();
  }

  public static Reads modelReader () {
    return ConfigFormats.INSTANCE.modelReader();
  }

  public static Writes configWriter () {
    return ConfigFormats.INSTANCE.configWriter();
  }

  /** Config Json to Config. */
  public static JsResult fromJson (JsObject json) {
    // The result is a Play JsResult, so the caller must check for success or error before using
    // the config.
    return ConfigFormats.INSTANCE.fromJson(json);
  }

  /** Config to Config Json. */
  public static JsObject toJson (CloudConfig config) {
    return ConfigFormats.INSTANCE.toJson(config);
  }
}
