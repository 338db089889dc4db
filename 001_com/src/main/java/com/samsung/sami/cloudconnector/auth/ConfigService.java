package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.ConnectorUtilsImpl;

import org.scalactic.Or;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import scala.Predef$;
import scala.StringContext;

public final class ConfigService {
  public static ConfigService INSTANCE;
  private final Logger logger;

  static {
    new ConfigService();
  }

  private ConfigService () {
    INSTANCE = this;
    // The logger is named after ConfigService and is shared by the loader classes.
    logger = LoggerFactory.getLogger(getClass());
  }

  public Logger getLogger () {
    return logger;
  }

  /** Builds a connector definition from its name, its parsed config and its functions. */
  public Or loadScript (String name, String config, String script) {
    // The second argument is parsed as connector config, and the third goes to the handler loader.
    // The first failure short-circuits the chain.
    return ConnectorCfgParser.INSTANCE.parse(config, getLogger()).flatMap(new LoadSource(name, script));
  }

  /**
   * Get a model from its name.
   *
   * @param name the name of the connector
   * @return an OR-validation over either the model for this connector or the encountered problems
   */
  public Or loadConfig (String name) {
    // Reads "data/<name>/cfg.json"; for example, "foo" gives "data/foo/cfg.json". The functions
    // file of the same name is then loaded.
    return ConnectorUtilsImpl.INSTANCE.loadResource(new StringContext(Predef$.MODULE$.wrapRefArray((Object[]) new String[]{"data/", "/cfg.json"}))
            .s(Predef$.MODULE$.genericWrapArray(new Object[]{name})), getLogger()).flatMap(new FunctionsLoader(name));
  }
}
