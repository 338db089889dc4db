package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Failure2;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;

import scala.MatchError;
import scala.Option$;
import scala.Serializable;
import scala.collection.Seq;
import scala.collection.immutable.Nil$;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

/* On success continues with the remaining devices (or the children) and prepends the result;
   on failure reports it and yields an empty sequence. */
public final class ResultToFuture extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;
    private final CloudConnectorActor outer;
    private final CloudConnectorDef connectorDef;
    private final boolean isSequence;
    private final Seq subscriptions;
    private final DeviceInfo2 subscription;

    public ResultToFuture(CloudConnectorActor outer, CloudConnectorDef connectorDef, Seq subscriptions, boolean isSequence, DeviceInfo2 subscription) {
        if (outer == null) {
            throw null;
        }
        this.outer = outer;
        this.connectorDef = connectorDef;
        this.subscriptions = subscriptions;
        this.isSequence = isSequence;
        this.subscription = subscription;
    }

    /**
     * Good with isSequence continues with the rest of the list and prepends this device; Good without
     * it fetches this device's children and prepends it. Bad with a non-null failure reports it
     * and succeeds with an empty Seq. Any other value throws MatchError.
     */
    public final Future<Seq<DeviceInfo2>> toFuture(Or<DeviceInfo2, Failure2> currentState) {
        Failure2 fail;
        Future transformed;
        if (currentState instanceof Good) {
            DeviceInfo2 succ = (DeviceInfo2) ((Good) currentState).g();
            boolean sequential = this.isSequence;
            if (true == sequential) {
                // subscriptions must be non-empty here, since tail of an empty Seq throws.
                transformed = FutureSequencer.instance.sequence(succ, (Seq) this.subscriptions.tail(), this.outer.cloudConfig, this.outer.context().dispatcher()).map(new SeqPrepender(this, succ), this.outer.context().dispatcher());
            } else if (false == sequential) {
                transformed = FutureSequencer.instance.fetchChildren(succ, this.outer.cloudConfig, this.outer.context().dispatcher()).map(new SeqPrependerAlt(this, succ), this.outer.context().dispatcher());
            } else {
                throw new MatchError(BoxesRunTime.boxToBoolean(sequential));
            }
        } else if ((currentState instanceof Bad) && (fail = (Failure2) ((Bad) currentState).b()) != null) {
            // The failure is not propagated: the result is an empty Seq, and later devices in the list
            // are not processed. A null subscription id becomes None.
            this.outer.cloudConfig.reportFailure(new FailureExt(fail, this.connectorDef.getName(), Option$.MODULE$.apply(this.subscription.getId())));
            transformed = Future$.MODULE$.successful(Nil$.MODULE$);
        } else {
            // Reached by a Bad holding null.
            throw new MatchError(currentState);
        }
        return transformed;
    }

    @Override
    public final Object apply(Object obj) {
        return toFuture((Or<DeviceInfo2, Failure2>) (Or) obj);
    }
}
