/*
 * Keeps only the defined results of the per-device lookups, unwrapping each Some into its pair and
 * dropping each None, in input order.
 */
package com.samsung.sami.cloudconnector;

import scala.Serializable;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.runtime.AbstractFunction1;

public final class PairCollector extends AbstractFunction1 implements Serializable {

  public final Seq collectPairs(Seq maybePairs) {
    // collect consults PairExtractor.isDefinedAt before applying it.
    return (Seq) maybePairs.collect(new PairExtractor(this), Seq$.MODULE$.canBuildFrom());
  }

  @Override
  public final Object apply(Object maybePairs) {
    return collectPairs((Seq) maybePairs);
  }

  public PairCollector(DeviceSeqMapper mapper) {
  }

  public static final long serialVersionUID = 0L;
}
