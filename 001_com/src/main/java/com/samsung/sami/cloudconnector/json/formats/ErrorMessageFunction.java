/*
 * A Scala Function1 that reduces a Failure2 compile failure to its message string.
 * CloudSourceParser maps it over the Every of failures to build the arguments of the notCompiling
 * error.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.Failure2;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ErrorMessageFunction extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public ErrorMessageFunction() {
  }

  public final String toMessage(final Failure2 failure) {
    return failure.getMessage();
  }

  @Override
  public final Object apply(final Object failure) {
    return toMessage((Failure2) failure);
  }
}
