/*
 * Turns one (path, errors) pair from a JsError into a Failure2 with no cause. The message puts the
 * string form of each element into a template, so the pair (a, b) gives "field: a errors: b".
 * JsonUtils.toValidation passes every pair of a JsError through it.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.FailureCompanion;
import com.samsung.sami.cloudconnector.model.Failure2;

import scala.Predef$;
import scala.Serializable;
import scala.StringContext;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class ValidationErrorMapper extends AbstractFunction1<Tuple2,Failure2>
        implements Serializable {
    public static final long serialVersionUID = 0L;

    public ValidationErrorMapper() {
    }

    public final Failure2 apply(Tuple2 e) {
        return toError(e);
    }

    public final Failure2 toError(Tuple2 e) {
        return new Failure2((new StringContext(Predef$.MODULE$.wrapRefArray((Object[])(new String[]{"field: ", " errors: ", ""})))).s(Predef$.MODULE$.genericWrapArray(new Object[] {e._1(), e._2()})), FailureCompanion.instance.noCause());
    }
}
