/*
 * Two-argument Scala function used as the step of a foldLeft over form fields: each step passes
 * the current definition and one name/values pair to the gateway's addParam, which returns a new
 * definition whose JSON body also holds that pair.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq;
import scala.runtime.AbstractFunction2;

public final class ParamFolder
        extends AbstractFunction2<RequestDefinition, Tuple2<String, Seq<String>>, RequestDefinition>
        implements Serializable {
    public final RequestDefinition fold(final RequestDefinition definition, final
    Tuple2<String, Seq<String>> param) {
        return PlayHttpGateway.instance.addParam(definition, param._1(), param._2());
    }

    @Override
    public final RequestDefinition apply(final RequestDefinition definition, final Tuple2<String, Seq<String>> param) {
        return fold(definition, param);
    }

    public static final long serialVersionUID = 0L;
}
