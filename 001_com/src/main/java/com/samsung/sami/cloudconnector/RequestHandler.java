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
     * step1 is Good with the prepared RequestDefinition, or Bad with a Failure2.
     */
    public final void handleRequest(final RequestDefinition q)  {

        final Or step1 = ConnectorUtilsImpl.instance.attempt(new LookupRequest(this, q),
                this.getContext().getContext().logger());

        if(step1 instanceof Good){

            final RequestDefinition step2 = (RequestDefinition)((Good)step1).g();
            // UpdateStep turns the response into an Or on the actor's dispatcher, and step3
            // completes with that Or.
            final Future step3 = getContext().getContext().cloudConfig
                    .execute(step2).map(new UpdateStep(this, step2), getContext().getContext()
                  .context().dispatcher());



            // A completed future goes to receiveWith(options) with its Or, Good or Bad. Only a
            // failed future reaches ErrorHandler.
            step3.onSuccess(getContext().getContext().receiveWith(options),
                    getContext().getContext().context().dispatcher());



            step3.onFailure(new ErrorHandler(this),
                    getContext().getContext().context().dispatcher());


        }
        else if(step1 instanceof Bad){
            // After a lookup failure the request is never executed. It is reported with the device
            // name, and Option.apply turns a null device id into None.
            Failure2 failure2 = (Failure2)((Bad) step1).b();
            FailureExt failure = new FailureExt(failure2,
                    context.device.getName(),
                    Option$.MODULE$.apply(settings.getDeviceId()));

            getContext().getContext().cloudConfig.reportFailure(failure);

        }
        else
            throw new MatchError(step1);

    }

    public  RequestHandler(DeviceNotFoundHandler context, DeviceInfo2 settings, Seq options) {

        // throw null raises NullPointerException, so a null context is rejected.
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
