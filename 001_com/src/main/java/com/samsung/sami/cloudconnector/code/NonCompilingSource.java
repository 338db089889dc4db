package com.samsung.sami.cloudconnector.code;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.Nothing$;

public final class NonCompilingSource extends AbstractFunction0 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Nothing$ fail () {
    throw new IllegalArgumentException("Attempt to create a GroovyCode with a non compiling groovy source");
  }

  @Override
  public final Object apply () {
    try {
      // fail never returns, and sneakyThrow rethrows whatever it threw without wrapping it.
      throw fail();
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /** Rethrows a checked throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
    throw (T) thrown;
  }
}
