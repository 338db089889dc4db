/*
 * Reverses ConfigFactory for writing. It spreads a CloudConnectorCfg into the 14-slot tuple in the
 * order the strict format's .and chain declares. The four required strings go in as they are,
 * requestTokenUrl keeps its own Option, and every other field is wrapped with Option.apply, which
 * gives None only for null.
 */
package com.samsung.sami.cloudconnector.auth;

import scala.Option$;
import scala.Serializable;
import scala.Tuple14;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;

public final class ConfigTupler extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Tuple14 toTuple(final CloudConnectorCfg cfg) {
        // The method is written back as its enum name, for example Get, which MethodParser
        // lower-cases and capitalizes back to Get on the next read.
        return new Tuple14(cfg.getAuthorizationUrl(), cfg.getAccessTokenUrl(), cfg.getClientId(), cfg.getClientSecret(), Option$.MODULE$.apply(cfg.getAuthType()), cfg.getRequestTokenUrl(),
                Option$.MODULE$.apply(BoxesRunTime.boxToBoolean(cfg.getUse10a())), Option$.MODULE$.apply(cfg.getScopes()),
                Option$.MODULE$.apply(cfg.getAuthorizationUrlMapper()), Option$.MODULE$.apply(cfg.getAccessTokenUrlMapper()),
                Option$.MODULE$.apply(BoxesRunTime.boxToInteger(cfg.getSuccessStatus())), Option$.MODULE$.apply(cfg.getMethod().name()),
                Option$.MODULE$.apply(cfg.getParameters()), Option$.MODULE$.apply(cfg.getPolling()));
    }

    @Override
    public final Object apply(Object o) {
        return toTuple((CloudConnectorCfg) o);
    }
}
