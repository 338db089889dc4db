/*
 * Turns each merged request record into a ProcessCallbackResult message and sends it to the owning
 * actor itself. The message carries the client, the definition, the record's selector, warnings
 * and errors, and the original command.
 */
package com.samsung.sami.cloudconnector;

import akka.actor.package$;

import com.samsung.sami.cloudconnector.model.ActionRequestRecord;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class ForwardResultFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final ActionProcessor outer;
    private final CloudConnectorDef ccd;
    private final ConnectorHandler client;

    /**
     * The actor's own reference is both target and sender, so the result is handled later as a
     * separate message from that actor's mailbox rather than inside this call.
     */
    public final void forward(ActionRequestRecord out) {
        package$.MODULE$.actorRef2Scala(this.outer.getContext().self()).$bang((Object)new ProcessCallbackResult(this.client, this.ccd, out.selector(), out.warnings(), out.errors(), this.outer.cmd), this.outer.getContext().self());
    }

    @Override
    public final Object apply(Object out) {
        forward((ActionRequestRecord)out);
        return BoxedUnit.UNIT;
    }

    public ForwardResultFunction(ActionProcessor outer, CloudConnectorDef ccd, ConnectorHandler client) {
        if (outer == null) {
            throw null;
        }
        this.outer = outer;
        this.ccd = ccd;
        this.client = client;
    }
}
