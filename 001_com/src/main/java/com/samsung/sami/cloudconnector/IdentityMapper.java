/*
 * Maps a RequestDefinition to itself, for FetchRecord's map over the Or from prepareOperation. The
 * constructor ignores its FetchRecord argument and keeps no state.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class IdentityMapper extends AbstractFunction1 implements Serializable {
    @Override
    public final Object apply(Object v1) {
        return identity((RequestDefinition)v1);
    }

    public final RequestDefinition identity(RequestDefinition request)  {
        return request;
    }

    public static final long serialVersionUID = 0L;


    public IdentityMapper(final FetchRecord outer){

    }
}
