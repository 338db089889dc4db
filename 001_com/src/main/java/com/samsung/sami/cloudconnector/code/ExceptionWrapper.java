/*
 * Per-failure mapper that ErrorMapper applies to compile errors.
 */
package com.samsung.sami.cloudconnector.code;

import com.samsung.sami.cloudconnector.model.Failure2;

import scala.MatchError;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

/** Replaces the message of a failure that carries a cause by the cause's message. */
public final class ExceptionWrapper extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Failure2 apply (Failure2 failure) {
    // A failure whose cause is Some becomes a new Failure2 that takes the cause's message and
    // keeps the cause. For example, a cause with message "x" turns any outer message into "x".
    if (failure != null) {
      Option cause = failure.cause();
      if (cause instanceof Some) {
        Throwable throwable = (Throwable) ((Some) cause).x();
        return new Failure2(throwable.getMessage(), new Some(throwable));
      }
    }
    // A null failure throws MatchError, while a failure with no cause is returned unchanged.
    if (failure == null) {
      throw new MatchError(failure);
    }
    return failure;
  }

  @Override
  public final Object apply (Object o) {
    return apply((Failure2) o);
  }

  public ExceptionWrapper (ErrorMapper mapper) {}
}
