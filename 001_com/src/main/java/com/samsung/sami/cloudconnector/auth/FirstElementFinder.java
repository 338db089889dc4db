/*
 * Returns the first element of a Seq as an Option, giving None for an empty Seq instead of
 * throwing as head would.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Option;
import scala.Serializable;
import scala.collection.Seq;
import scala.runtime.AbstractFunction1;

public final class FirstElementFinder extends AbstractFunction1<Seq, Option> implements Serializable {
    public final Option firstElement(Seq list) {
        return list.headOption();
    }

    @Override
    public final Option apply(Seq list) {
        return firstElement(list);
    }

    public static final long serialVersionUID = 0L;
}
