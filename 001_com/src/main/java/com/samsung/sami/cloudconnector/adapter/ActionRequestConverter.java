/*
 * Adapts ApiMapper.toInternalActionRequest to a serializable Scala Function1, so
 * toInternalActionResponse can pass it to Buffer.map and turn each API action request into an
 * ActionRequestRecord.
 */
package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.ActionRequestRecord;
import com.samsung.sami.cloudconnector.api_v1.ActionRequest;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
  * ActionRequest converter from API type [api_v1.ActionRequest] to internal
  * [com.samsung.sami.cloudconnector.model.ActionRequestRecord]
*/
final public class ActionRequestConverter extends AbstractFunction1<ActionRequest, ActionRequestRecord> implements Serializable {
    final public static long serialVersionUID = 0L;

    /**
     * Holds no state; selector and request-definition conversion both happen inside ApiMapper, so
     * a selector of unknown shape surfaces here as MatchError.
     */
    public final ActionRequestRecord convert(ActionRequest actionRequest) {
        return ApiMapper.INSTANCE.toInternalActionRequest(actionRequest);
    }

    @Override
    public final ActionRequestRecord apply(ActionRequest actionRequest) {
        return this.convert(actionRequest);
    }
}
