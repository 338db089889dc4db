/*
 * Maps a Seq to its first element as an Option; an empty Seq gives None, a non-empty one Some of
 * its head.
 */
package com.samsung.sami.cloudconnector;

import scala.Option;
import scala.Serializable;
import scala.collection.Seq;
import scala.runtime.AbstractFunction1;

public final class FirstElement
    extends AbstractFunction1
    implements Serializable {

  public final Option headOf(Seq what) {
    return what.headOption();
  }

  @Override
  public final Object apply(Object what) {
    return headOf((Seq) what);
  }

  public FirstElement(CloudConnectorActor actor) {
  }

  public static final long serialVersionUID = 0L;
}
