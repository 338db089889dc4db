/*
 * First stage of model parsing: validates the JSON against ConnectorCfgParser's Reads and converts
 * the JsResult to an Or through JsResults. It then runs the checks of ValidateModel on a parsed
 * config.
 */
package com.samsung.sami.cloudconnector.auth;

import org.scalactic.Or;

import play.api.libs.json.JsValue;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ParseModel extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Or parseModel (JsValue json) {
    return JsResults.INSTANCE.toOr(json.validate(ConnectorCfgParser.INSTANCE.reads())).flatMap(new ValidateModel(this));
  }

  @Override
  public final Object apply (Object o) {
    return parseModel((JsValue) o);
  }
}
