/*
 * Drives one device request end to end. handleRequest first builds the request through
 * LookupRequest, FetchRecord and IdentityMapper under ConnectorUtilsImpl.attempt. On Good it
 * executes the prepared definition on the cloud client and maps the response through UpdateStep
 * into an Or, handing a success to the actor's receiveWith(options) and a failure to ErrorHandler,
 * both on the actor context's dispatcher. On Bad it reports a FailureExt and makes no cloud call.
 * The context, DeviceInfo2 and options are set once in the constructor, and the helper objects
 * read them through getContext and settings.
 */
package com.samsung.sami.cloudconnector;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.MatchError;
import scala.Option$;
import scala.Serializable;
import scala.collection.Seq;
import scala.concurrent.Future;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

//prepares a single request, executes it and forwards the outcome to the actor
public final class RequestHandler extends AbstractFunction1 implements Serializable {
    @Override
    public final Object apply(Object v1) {
        handleRequest((RequestDefinition)v1);
        return BoxedUnit.UNIT;
    }

    /**
     * lookup is Good with the prepared RequestDefinition, or Bad with a Failure2.
     */
    public final void handleRequest(final RequestDefinition request)  {

        final Or lookup = ConnectorUtilsImpl.instance.attempt(new LookupRequest(this, request),
                this.getContext().getContext().logger());

        if(lookup instanceof Good){

            final RequestDefinition prepared = (RequestDefinition)((Good)lookup).g();
            // UpdateStep turns the response into an Or on the actor's dispatcher, and result
            // completes with that Or.
            final Future result = getContext().getContext().cloudConfig
                    .execute(prepared).map(new UpdateStep(this, prepared), getContext().getContext()
                  .context().dispatcher());



            // onSuccess and onFailure are registered on the same future, so at most one of them
            // runs for a given outcome. A Bad produced by UpdateStep still completes the future
            // successfully and reaches receiveWith.
            result.onSuccess(getContext().getContext().receiveWith(options),
                    getContext().getContext().context().dispatcher());



            result.onFailure(new ErrorHandler(this),
                    getContext().getContext().context().dispatcher());


        }
        else if(lookup instanceof Bad){
            // The Failure2 is wrapped with the device name and the settings' device id, and
            // Option.apply turns a null device id into None.
            Failure2 failure2 = (Failure2)((Bad) lookup).b();
            FailureExt failure = new FailureExt(failure2,
                    context.device.getName(),
                    Option$.MODULE$.apply(settings.getDeviceId()));

            getContext().getContext().cloudConfig.reportFailure(failure);

        }
        else
            throw new MatchError(lookup);

    }

    public  RequestHandler(DeviceNotFoundHandler context, DeviceInfo2 settings, Seq options) {

        // A null context raises NullPointerException, while settings and options are stored
        // without checks.
        if (context == null)
        {
            throw null;
        } else
        {
            this.context = context;
            this.settings = settings;
            this.options = options;
            return;
        }
    }

    private final DeviceNotFoundHandler context;
    public final DeviceInfo2 settings;
    private final Seq options;
    public static final long serialVersionUID = 0L;

    public DeviceNotFoundHandler getContext() {
        return context;
    }
}
