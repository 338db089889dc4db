/*
 * Function applied to the loaded functions script: it hands the connector name from the
 * FunctionsLoader, the config text and the script to ConfigService.loadScript, then maps the
 * resulting connector definition through an identity function.
 */
package com.samsung.sami.cloudconnector.auth;

import org.scalactic.Or;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class CompileScript extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;
  private final FunctionsLoader loader;
  private final String config;

  public final Or compileScript (String script) {
    // A failure from loadScript passes through the Or unchanged, because map only touches a good
    // result.
    return ConfigService.INSTANCE.loadScript(loader.name, config, script).map(new IdentityModel(this));
  }

  @Override
  public final Object apply (Object o) {
    return compileScript((String) o);
  }

  public CompileScript (FunctionsLoader loader, String config) {
    this.loader = loader;
    this.config = config;
  }
}
