/*
 * Builds an OauthStateParameter from the session's mobile string, the did that SessionMobileLookup
 * captured and the session's optional ref.
 */
package com.samsung.sami.cloudconnector;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.StringOps;
import scala.runtime.AbstractFunction1;

public final class StateParameterBuilder extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SessionMobileLookup lookup;
    private final String did;

    public final OauthStateParameter build(String isMobile) {
        // StringOps.toBoolean accepts only "true" or "false", in any case, and throws
        // IllegalArgumentException otherwise. Any other mobile value therefore makes readState
        // throw instead of returning None.
        return new OauthStateParameter(this.did, new StringOps(Predef$.MODULE$.augmentString(isMobile)).toBoolean(), this.lookup.request.session().get("ref"));
    }

    @Override
    public final Object apply(Object v1) {
        return this.build((String)v1);
    }

    /**
     * A null lookup throws NullPointerException.
     */
    public StateParameterBuilder(SessionMobileLookup lookup, String did) {
        if (lookup == null) {
            throw null;
        } else {
            this.lookup = lookup;
            this.did = did;
        }
    }
}
