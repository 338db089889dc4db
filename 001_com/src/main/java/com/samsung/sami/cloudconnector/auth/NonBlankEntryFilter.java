/*
 * Filter predicate that ConfigFactory applies to authorizationUrlMapper entries. It keeps a pair
 * only if ConfigFormats.isNonBlank accepts its value, and it reads ConfigFormats.instance at call
 * time.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class NonBlankEntryFilter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final boolean isNonBlankEntry(final Tuple2 tuple) {
        return ConfigFormats.instance.isNonBlank(tuple);
    }

    @Override
    public final Object apply(Object o) {
        // The result is boxed because the Scala collection filter calls the generic apply.
        return BoxesRunTime.boxToBoolean(isNonBlankEntry((Tuple2) o));
    }

    public NonBlankEntryFilter(ConfigFactory factory) {}

}
