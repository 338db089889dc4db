/*
 * A Scala Function1 that flattens a CloudConnectorDefSrc into an eight-element tuple of name,
 * description, language, source, kind, version, notes and proxy. The integer version is boxed for
 * the tuple.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.CloudConnectorDefSrc;

import scala.Serializable;
import scala.Tuple8;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class SourceToTuple extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public SourceToTuple() {
  }

  public final Tuple8 apply(final CloudConnectorDefSrc source) {
    return new Tuple8(source.name(), source.description(), source.language(), source.source(), source.kind(),
        BoxesRunTime.boxToInteger(source.version()), source.notes(), source.proxy());
  }

  @Override
  public final Object apply(final Object source) {
    // Casts its argument, so anything other than a CloudConnectorDefSrc throws ClassCastException.
    return apply((CloudConnectorDefSrc) source);
  }
}
