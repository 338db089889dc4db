/*
 * Map function that ResultToFuture applies after the remaining devices are sequenced. It puts the
 * current device in front of the accumulated Seq.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.Serializable;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.runtime.AbstractFunction1;

public final class SeqPrepender extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;
    private final DeviceInfo2 head;

    public SeqPrepender(ResultToFuture outer, DeviceInfo2 deviceInfo2) {
        this.head = deviceInfo2;
    }

    /**
     * +: builds a new Seq with head first and leaves acc unchanged. For example, head A and acc
     * [B, C] give [A, B, C].
     */
    public final Seq prepend(Seq acc) {
        return (Seq) acc.$plus$colon(this.head, Seq$.MODULE$.canBuildFrom());
    }

    @Override
    public final Object apply(Object obj) {
        return prepend((Seq) obj);
    }
}
