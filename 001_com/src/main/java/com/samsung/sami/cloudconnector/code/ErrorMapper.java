package com.samsung.sami.cloudconnector.code;

import org.scalactic.Every;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
 * Rewrites each failure of the non-empty error list through ExceptionWrapper, keeping their order.
 */
public final class ErrorMapper extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Every apply (Every errors) {
    return errors.map(new ExceptionWrapper(this));
  }

  @Override
  public final Object apply (Object o) {
    return apply((Every) o);
  }
}
