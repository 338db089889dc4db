/*
 * Partial function that consumes the Or produced for a batch of devices. A Good carries a
 * java.util.List of Event2, and ItemHandler fans each event out over every DeviceInfo2 in items. A
 * Bad carries a Failure2, which is reported to the actor's cloud client as a FailureExt. Any other
 * value goes to the fallback. ItemHandler reads items directly for each event and reaches the
 * actor through getService.
 */
package com.samsung.sami.cloudconnector;

import java.util.List;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;

import scala.Function1;
import scala.Option$;
import scala.Serializable;
import scala.collection.IterableLike;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxedUnit;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Failure2;

public final class ResultHandler extends AbstractPartialFunction implements Serializable {
    public ResultHandler(CloudConnectorActor actor, Seq items) {

        if (actor == null)
        {
            throw null;
        } else
        {
            this.service = actor;
            this.items = items;
            return;
        }
    }

    @Override
    public final Object applyOrElse(Object v1, Function1 v2) {
        return handleResult((Or)v1, v2);
    }

    @Override
    public final boolean isDefinedAt(Object v1) {
        Or outcome = (Or)v1;
        return isHandled(outcome);
    }

    /**
     * isDefinedAt is true for both Good and Bad and false for null, because instanceof never
     * matches null.
     */
    public final boolean isHandled(Or outcome)  {
        boolean handled;
        if(outcome instanceof Good){
            handled = true;
        }
        else
         if(outcome instanceof Bad)
            handled = true;

        else
            handled = false;
        return handled;
    }

    public final Object handleResult(Or outcome, Function1 fallback) {
        Object result;
        if(outcome instanceof Good){
            Good good = (Good)outcome;
            // The Java list is viewed as a Scala buffer so foreach can apply one ItemHandler per
            // event. An empty list makes no calls at all.
            List events = (List)good.g();
            ((IterableLike) JavaConverters$.MODULE$
                    .asScalaBufferConverter(events).asScala()).foreach(new ItemHandler(this));
            result = BoxedUnit.UNIT;
        }
        else
        if(outcome instanceof Bad){
            Bad bad = (Bad)outcome;
            Failure2 failure2 = (Failure2)bad.b();
            // The failure is attributed to the first item's connector name and device id, so items
            // must be non-empty here, since head on an empty Seq throws. Option.apply turns a null
            // device id into None.
            FailureExt failure = new FailureExt(failure2, ((DeviceInfo2) items.head())
                    .getConnectorName(),
                    Option$.MODULE$.apply(((DeviceInfo2) items.head()).getDeviceId()));

            this.service.cloudConfig.reportFailure(failure);
            result = BoxedUnit.UNIT;
        }
        else
            result = fallback.apply(outcome);
        return result;
    }

    public CloudConnectorActor getService() {
        return service;
    }

    private final CloudConnectorActor service;
    public final Seq items;
    public static final long serialVersionUID = 0L;

}
