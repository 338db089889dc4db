/*
 * Holds one source string captured at construction and returns it inside a status pair when
 * parseResult.map invokes it. The parsed result itself is never read.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.ApprovalStatus;
import com.samsung.sami.cloudconnector.code.GroovyCode;

import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

/**
 * Maps a parsed source to the pair (Some(PENDING), Some(source)) that SourceValidator returns
 * on success.
 */
public final class ToPendingState
                extends AbstractFunction1<GroovyCode, Tuple2<Option<ApprovalStatus>, Option<String>>>
                implements Serializable {
    public static final long serialVersionUID = 0;

    public ToPendingState(final SourceValidator sourceValidator, final String source) {
        super();
        this.source = source;
    }

    /**
     * The field keeps the text as given rather than its parsed form, so the returned pair carries
     * exactly the text that was validated.
     */
    private final String source;


    public Tuple2<Option<ApprovalStatus>, Option<String>> toPending(final GroovyCode code) {
        // The GroovyCode argument does not affect the result: every successful parse yields
        // Some(PENDING) with the stored source.
        return new Tuple2(new Some(ApprovalStatus.PENDING), new Some(source));
    }

    @Override
    public Tuple2<Option<ApprovalStatus>, Option<String>> apply(final GroovyCode code) {
        return toPending(code);
    }

}
