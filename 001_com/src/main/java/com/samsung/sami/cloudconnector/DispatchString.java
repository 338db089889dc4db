/*
 * Deferred call that feeds a message string to the device settings, choosing the callback by the
 * kind of the context's responder. An OnNotification responder goes to onNotification and an
 * OnAction responder to onAction, both with the context action and the StringHandler's
 * DeviceInfo2. StringHandler wraps it in ConnectorUtilsImpl.attempt.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Or;

import scala.MatchError;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DispatchString extends AbstractFunction0 implements Serializable {
    @Override
    public final Object apply() {
        return dispatch();
    }

    public final Or dispatch()  {
        CloudMessage message = handler.getContext().responder;
        Or result;
        // Any other responder type fails with MatchError, and so does a null responder, since
        // instanceof is false for null.
        if(message instanceof OnNotification){
            result = handler.getContext().device.getSettings().onNotification(handler.getContext().action,
                    handler.settings, text);
        }
        else if(message instanceof OnAction){
            result = handler.getContext().device.getSettings().onAction(handler.getContext().action,
                    handler.settings, text);
        }
        else
            throw new MatchError(message);

        return result;
    }

    public DispatchString(final StringHandler stringHandler, String text) {
        if(stringHandler == null)
            throw null;
        else {
            this.handler = stringHandler;
            this.text = text;
        }
    }

    private final StringHandler handler;
    private final String text;
    public static final long serialVersionUID = 0L;

}
