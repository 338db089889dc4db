package com.samsung.sami.cloudconnector;

import scala.Option$;
import scala.Serializable;
import scala.concurrent.Promise;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Failure2;

public final class NotifyTokenError extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SubscriptionService owner;
    private final DeviceInfo2 request;
    private final Promise p;

    public NotifyTokenError(SubscriptionService owner, DeviceInfo2 request, Promise p) {
        this.owner = owner;
        this.request = request;
        this.p = p;
    }

    public final Promise notifyFailure(Failure2 e) {
        // Option.apply turns a null token into None. The failure is reported under the validator's
        // name.
        owner.getStore().processMessage(new FailureExt(e, owner.getValidator().getName(), Option$.MODULE$.apply(request.getToken())));
        // Promise.success throws IllegalStateException if p has already been completed.
        return p.success(BoxesRunTime.boxToBoolean(false));
    }

    @Override
    public final Object apply(Object o) {
        return notifyFailure((Failure2) o);
    }
}
