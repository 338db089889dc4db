/*
 * Function that ignores the Unit result of a successful compile check. It wraps the source
 * captured at construction in a new GroovyCode, so tryCompile's success value is the code itself.
 */
package com.samsung.sami.cloudconnector.code;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class WrapSource extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;
  private final String source;

  public final GroovyCode apply (BoxedUnit u) {
    return new GroovyCode(source);
  }

  @Override
  public final Object apply (Object o) {
    return apply((BoxedUnit) o);
  }

  public WrapSource (String source) {
    this.source = source;
  }
}
