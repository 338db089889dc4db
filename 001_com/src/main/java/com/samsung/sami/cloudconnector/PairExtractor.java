/*
 * Partial function for PairCollector that is defined only on Some and returns the Tuple2 it holds.
 */
package com.samsung.sami.cloudconnector;

import scala.Function1;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractPartialFunction;

public final class PairExtractor
    extends AbstractPartialFunction
    implements Serializable {

  /**
   * For a Some the contained value is cast to Tuple2; any other Option goes to the fallback fn,
   * which collect supplies for undefined inputs.
   */
  public final Object extractOrElse(Option pair, Function1 fn) {
    Object o;
    if (pair instanceof Some) {
      o = (Tuple2) ((Some) pair).x();
    } else {
      o = fn.apply(pair);
    }
    return o;
  }

  public final boolean isSome(Option x) {
    if (x instanceof Some) {
      return true;
    } else {
      return false;
    }
  }

  public final boolean isDefinedAt(Object x) {
    return isSome((Option) x);
  }

  public final Object applyOrElse(Object pair, Function1 fn) {
    return extractOrElse((Option) pair, fn);
  }

  public PairExtractor(PairCollector collector) {
  }

  public static final long serialVersionUID = 0L;
}
