package com.samsung.sami.cloudconnector.code;

import com.samsung.sami.cloudconnector.adapter.ConnectorLoader;

import org.scalactic.Or;
import org.slf4j.Logger;

/**
 * Companion object for [[GroovyCode]]: builds a [[GroovyCode]] only from a source that compiles.
 */
public final class GroovyCodeCompiler {
  /**
   * Assigned by the private constructor when the class initializes, so there is a single instance.
   */
  public static GroovyCodeCompiler INSTANCE;

  static {
    new GroovyCodeCompiler();
  }

  /**
   * A successful compile check carries no value, so WrapSource supplies the GroovyCode; failures
   * pass through ErrorMapper.
   */
  public Or tryCompile (String source, Logger logger) {
    return ConnectorLoader.INSTANCE.checkCompiles(source, logger).map(new WrapSource(source)).badMap(new ErrorMapper());
  }

  /** Same as tryCompile, but throws IllegalArgumentException when the source does not compile. */
  public GroovyCode compile (String source, Logger logger) {
    // The cast holds because NonCompilingSource is reached only on failure, and it always throws.
    return (GroovyCode) tryCompile(source, logger).getOrElse(new NonCompilingSource());
  }

  private GroovyCodeCompiler() {
    INSTANCE = this;
  }
}
