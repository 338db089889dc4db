/*
 * Sends each merged entry back to the owning actor as a ProcessCallbackResult message, so it is
 * handled later through the actor's own mailbox. The message carries the handler, definition, the
 * entry's selector, added and removed lists, and the notification context, with the actor's self
 * as sender.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceEntry;

import akka.actor.package$;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class DispatchToSelf
    extends AbstractFunction1
    implements Serializable {

  private final CallbackProcessor owner;

  private final ConnectorHandler handler;

  private final CloudConnectorDef connectorDef;

  public final void sendToSelf(DeviceEntry entry) {
    package$.MODULE$.actorRef2Scala(owner.getOwner().getOwner().self())
        .$bang(
            new ProcessCallbackResult(
                handler,
                connectorDef,
                entry.getSelector(),
                entry.getAdded(),
                entry.getRemoved(),
                owner.getOwner().context),
            owner.getOwner().getOwner().self());
  }

  @Override
  public final Object apply(Object entry) {
    sendToSelf((DeviceEntry) entry);
    // Returns Unit because foreach ignores the value.
    return BoxedUnit.UNIT;
  }

  public DispatchToSelf(CallbackProcessor owner,
                        ConnectorHandler handler,
                        CloudConnectorDef connectorDef) {
    // A null owner throws NullPointerException.
    if (owner == null)
      throw null;

    this.owner = owner;

    this.handler = handler;

    this.connectorDef = connectorDef;
  }

  public static final long serialVersionUID = 0L;
}
