/*
 * Partial function applied to the list of devices that match a selector. It closes over the owning
 * actor, the connector client, the definition, pending requests, pending data items, a responder
 * and the selector itself. An empty list becomes a reported failure. Otherwise every request is
 * fed to RequestHandler and then every data item to StringHandler, each built with the head device
 * and the full list. Its result is always Unit.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo;
import com.samsung.sami.cloudconnector.model.DeviceSelector2;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.FailureCompanion;

import java.util.List;

import scala.Function1;
import scala.Serializable;
import scala.collection.IterableLike;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxedUnit;

public final class DeviceNotFoundHandler extends AbstractPartialFunction implements Serializable {
    public static final long serialVersionUID = 0L;
    private final CloudConnectorActor outer;
    public final ConnectorHandler action;
    public final CloudConnectorDef ccd;
    private final List requests;
    private final List dataItems;
    public final CloudMessage responder;
    private final DeviceSelector2 selector;

    public CloudConnectorActor getContext() {
        return this.outer;
    }

    // Every device list is handled, empty or not.
    public final boolean accepts(Seq devices) {
        boolean accepted;
        if (devices.isEmpty()) {
            accepted = true;
        } else {
            accepted = true;
        }
        return accepted;
    }

    /**
     * An empty list reports a "device not found for <selector>" failure under the definition name
     * and stops there. No request or data item is processed.
     */
    public final Object handle(Seq devices, Function1 fallback) {
        if (devices.isEmpty()) {
            // Example: with NoDeviceSelector as the selector the message reads "device not found
            // for NoDeviceSelector", with no cause and no device id.
            this.getContext().ctx.report(new FailureExt(new Failure2(new StringBuilder().append((Object)"device not found for ").append(this.selector).toString(), FailureCompanion.instance.noCause()), this.ccd.getName(), FailureExtCompanion.instance.noneDid()));
            return BoxedUnit.UNIT;
        }
        // Only the first device is passed as info, but each handler also gets the whole list.
        // All requests run before any data item.
        DeviceInfo info = (DeviceInfo)devices.head();
        ((IterableLike)JavaConverters$.MODULE$.asScalaBufferConverter(this.requests).asScala()).foreach(new RequestHandler(this, info, devices));
        ((IterableLike)JavaConverters$.MODULE$.asScalaBufferConverter(this.dataItems).asScala()).foreach(new StringHandler(this, info, devices));
        return BoxedUnit.UNIT;
    }

    /**
     * Scala's partial-function protocol asks this before applyOrElse; it defers to accepts.
     */
    public final boolean isDefinedAt(Object devices) {
        return this.accepts((Seq)devices);
    }

    /**
     * The fallback is handed to handle as is, and handle's result becomes the partial function's
     * result.
     */
    public final Object applyOrElse(Object devices, Function1 fallback) {
        return this.handle((Seq)devices, fallback);
    }

    /**
     * A null outer throws NullPointerException; the two lists are kept by reference and wrapped as
     * Scala buffers on each handle call.
     */
    public DeviceNotFoundHandler(CloudConnectorActor outer, ConnectorHandler action, CloudConnectorDef ccd, List requests, List dataItems, CloudMessage responder, DeviceSelector2 selector) {
        if (outer == null) {
            throw null;
        }
        this.outer = outer;
        this.action = action;
        this.ccd = ccd;
        this.requests = requests;
        this.dataItems = dataItems;
        this.responder = responder;
        this.selector = selector;
    }
}
