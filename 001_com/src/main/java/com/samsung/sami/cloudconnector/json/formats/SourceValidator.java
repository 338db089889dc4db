/*
 * Validates the pair of optional approval status and optional source, returning a Play JSON result
 * that holds either the pair or an error key. The parse step passes the source to
 * CloudSourceParser with a logger taken from DeviceInfoSettings. ToPendingState turns a successful
 * parse back into the pair.
 */
package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.model.ApprovalStatus;
import com.samsung.sami.cloudconnector.code.GroovyCode;

import play.api.libs.json.JsError$;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsSuccess;
import play.api.libs.json.JsSuccess$;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class SourceValidator
                extends AbstractFunction1<Tuple2<Option<ApprovalStatus>,Option<String>>, JsResult<Tuple2<Option<ApprovalStatus>,Option<String>>>>
                implements Serializable {
    public static final long serialVersionUID = 0;

    public SourceValidator(final CloudConnectorDefSrcFormat format) {
    }

    //
    // A status given without a source is only accepted when it is NEW.
    // A PENDING status with a source is accepted only if that source parses;
    // a parse error is returned as is.
    //
    @Override
    public JsResult<Tuple2<Option<ApprovalStatus>, Option<String>>> apply(
                                            final Tuple2<Option<ApprovalStatus>, Option<String>> statusAndSource) {

        // Example: (Some(PENDING), None) fails here because PENDING is not NEW. (None, None) skips
        // both branches because its status is not a Some.
        if (statusAndSource != null &&
            statusAndSource._1() instanceof Some &&
            None$.MODULE$.equals(statusAndSource._2()) &&
            !ApprovalStatus.NEW.equals(statusAndSource._1().get())) {
            return (JsResult) JsError$.MODULE$.apply("api.error.nonExistent.cloudconnectorSource");
        }
        else if (statusAndSource != null &&
                 statusAndSource._1() instanceof Some &&
                 ApprovalStatus.PENDING.equals(statusAndSource._1().get()) &&
                 statusAndSource._2() instanceof Some) {

            // Only the outcome of the parse matters here, since ToPendingState discards the parsed
            // code and rebuilds the pair from the raw source string.
            final JsResult<GroovyCode> parseResult = CloudSourceParser.instance.parse(
                                                               statusAndSource._2().get(),
                                                               DeviceInfoSettings.INSTANCE.getLogger());

            return parseResult.map(new ToPendingState(this, statusAndSource._2().get()));
        }
        // This path covers a null pair, an absent status, NEW without a source, or any non-PENDING
        // status with a source. In each case the pair comes back unchanged with the default path.
        return new JsSuccess(statusAndSource, JsSuccess$.MODULE$.apply$default$2());
    }

}
