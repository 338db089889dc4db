/*
 * Folds a list of request definitions into a single Or with FoldUrlStep, starting from the value
 * the owning thunk supplies.
 */
package com.samsung.sami.cloudconnector;

import java.util.List;

import org.scalactic.Or;

import scala.Serializable;
import scala.collection.JavaConverters$;
import scala.collection.TraversableOnce;
import scala.runtime.AbstractFunction1;

public final class FoldUrlResults extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final DeviceUrlsThunk urlsThunk;
    private final Or initial;

    public FoldUrlResults(DeviceUrlsThunk urlsThunk, Or initial) {
        this.urlsThunk = urlsThunk;
        this.initial = initial;
    }

    /**
     * An empty list returns initial unchanged, which is Good(Nil) when built by DeviceUrlsThunk.
     */
    public final Or foldUrls(List urls) {
        return (Or) ((TraversableOnce) JavaConverters$.MODULE$.asScalaBufferConverter(urls).asScala())
                .foldLeft(initial, new FoldUrlStep(this));
    }

    /**
     * FoldUrlStep reaches the service, request and source through this accessor.
     */
    public DeviceUrlsThunk urlsThunk() {
        return urlsThunk;
    }

    @Override
    public final Object apply(Object o) {
        return foldUrls((List) o);
    }
}
