/*
 * Second step of config loading: given the config text already read from data/<name>/cfg.json, it
 * loads data/<name>/fcts.groovy through ConnectorUtilsImpl. If that succeeds, it compiles the pair
 * via CompileScript.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.ConnectorUtilsImpl;

import org.scalactic.Or;

import scala.Predef$;
import scala.Serializable;
import scala.StringContext;
import scala.runtime.AbstractFunction1;

public final class FunctionsLoader extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;
  /**
   * Connector name: it fixes the resource path, and CompileScript reads it when the script is
   * compiled.
   */
  public final String name;

  public final Or loadFunctions (String config) {
    // For the name "foo", the interpolation gives "data/foo/fcts.groovy". A failed load skips
    // CompileScript and keeps the error.
    return ConnectorUtilsImpl.INSTANCE.loadResource(new StringContext(Predef$.MODULE$.wrapRefArray((Object[]) new String[]{"data/", "/fcts.groovy"}))
            .s(Predef$.MODULE$.genericWrapArray(new Object[]{name})), ConfigService.INSTANCE.getLogger()).flatMap(new CompileScript(this, config));
  }

  @Override
  public final Object apply (Object o) {
    return loadFunctions((String) o);
  }

  public FunctionsLoader (String name) {
    this.name = name;
  }
}
