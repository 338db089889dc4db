/*
 * handleString wraps a DispatchString for the incoming JSON text in ConnectorUtilsImpl.attempt,
 * using the actor's logger, and passes the resulting Or straight to the actor's
 * receiveWith(options) partial function. The DeviceNotFoundHandler context and DeviceInfo2 are
 * exposed to DispatchString through getContext and settings, and it uses them to choose between
 * onNotification and onAction.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import scala.Serializable;
import scala.collection.Seq;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;

//dispatches a message string through the connector and forwards the outcome to the actor
public final class StringHandler extends AbstractFunction1 implements Serializable {
    public StringHandler(final DeviceNotFoundHandler context,
                         final DeviceInfo2 settings, final Seq options) {

        if(context == null)
            throw null;
        else {
            this.context = context;
            this.settings = settings;
            this.options = options;
        }
    }
    @Override
    public final Object apply(Object v1) {
        handleString((String)v1);
        return BoxedUnit.UNIT;
    }

    public final void handleString(String json)  {

        Or outcome = ConnectorUtilsImpl.instance.attempt(new DispatchString(this, json), context.getContext().logger());

        // Unlike RequestHandler, this runs synchronously within apply, with no future. receiveWith
        // gets the Or whether it is Good or Bad.
        context.getContext().receiveWith(options)
                .apply(outcome);
    }

    public DeviceNotFoundHandler getContext() {
        return context;
    }

    private final DeviceNotFoundHandler context;
    public final DeviceInfo2 settings;
    private final Seq options;
    public static final long serialVersionUID = 0L;
}
