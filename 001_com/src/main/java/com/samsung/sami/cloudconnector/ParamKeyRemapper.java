/*
 * Function applied to each (key, value) parameter entry: it replaces the key with the name
 * configured in the owner's settings and keeps the value. Keys with no configured name fall back
 * to themselves through KeyThunk.
 */
package com.samsung.sami.cloudconnector;

import scala.Predef$;
import scala.Predef$ArrowAssoc$;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class ParamKeyRemapper extends AbstractFunction1 implements Serializable {

    public static final long serialVersionUID = 0L;
    /**
     * Client whose settings hold the parameter key renames
     */
    private final AuthClient owner;

    /**
     * E.g. with client_id renamed to appId, (client_id, x) becomes (appId, x), while (state, s)
     * stays (state, s).
     */
    public final Tuple2 remap(Tuple2 entry) {
        return Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(owner.getSettings().getConfig().requestParamNames().getOrElse(entry._1(), new KeyThunk(this, entry))), entry._2());
    }

    @Override
    public final Object apply(Object entry) {
        return remap((Tuple2) entry);
    }

    /**
     * @param owner Client whose settings hold the parameter key renames
     */
    public ParamKeyRemapper(AuthClient owner) {
        if (owner == null)
            throw new NullPointerException();
        else
            this.owner = owner;
    }
}
