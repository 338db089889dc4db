package com.samsung.sami.cloudconnector.code;

import org.scalactic.Or;
import org.slf4j.Logger;

import scala.Predef$;
import scala.StringContext;

/**
 * Groovy implementation of [[CodeSource]].
 *
 * Prefer [[compile]] or [[tryCompile]], which check that the source compiles.
 *
 * @param source same as in [[CodeSource]]
 */
public class GroovyCode implements CodeSource {
  /**
   * The constructor does not check this text; only the compiler path verifies it.
   */
  private final String source;

  public static GroovyCode compile (String source, Logger logger) {
    return GroovyCodeCompiler.INSTANCE.compile(source, logger);
  }

  public static Or tryCompile (String source, Logger logger) {
    return GroovyCodeCompiler.INSTANCE.tryCompile(source, logger);
  }

  @Override
  public String getSource () {
    return source;
  }

  @Override
  public String toString () {
    // Renders as GroovyCode(<source>), so the source "x" gives "GroovyCode(x)".
    return new StringContext(Predef$.MODULE$.wrapRefArray((Object[]) new String[]{"GroovyCode(", ")"}))
            .s(Predef$.MODULE$.genericWrapArray(new Object[]{getSource()}));
  }

  @Override
  public boolean equals (Object other) {
    boolean equals;
    if (other instanceof GroovyCode) {
      // A null source here throws NullPointerException, and the same holds in hashCode.
      equals = ((GroovyCode) other).getSource().equals(getSource());
    } else {
      equals = false;
    }
    return equals;
  }

  @Override
  public int hashCode () {
    return getSource().hashCode();
  }

  public GroovyCode (String source) {
    this.source = source;
  }
}
