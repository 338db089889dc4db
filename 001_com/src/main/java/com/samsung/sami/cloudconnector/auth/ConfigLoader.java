/*
 * Static facade that forwards three things to the single ConfigService instance: config loading,
 * script loading and access to the shared logger.
 */
package com.samsung.sami.cloudconnector.auth;

import org.scalactic.Or;
import org.slf4j.Logger;

/**
 * Facade for config loading.
 */
public final class ConfigLoader {
  public static Or loadConfig (String name) {
    return ConfigService.INSTANCE.loadConfig(name);
  }

  public static Or loadScript (String name, String config, String script) {
    return ConfigService.INSTANCE.loadScript(name, config, script);
  }

  public static Logger getLogger () {
    return ConfigService.INSTANCE.getLogger();
  }
}
