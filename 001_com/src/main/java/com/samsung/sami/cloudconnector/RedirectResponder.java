/*
 * A function from a request definition to a pair of that definition and a Play redirect result.
 * The redirect goes to the argument's URL. Its query parameters come from the string map returned
 * by expectJSON on the definition given to the constructor, each value wrapped in a one-element
 * sequence because Play's redirect query string maps names to sequences.
 */
package com.samsung.sami.cloudconnector;

import play.api.mvc.Results$;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.JavaConverters$;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.mutable.Map$;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.RequestDefinition;

public final class RedirectResponder extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final RequestDefinition request;

    public final Tuple2 toRedirect(RequestDefinition request) {
        // The status is left to the default of Play's Redirect, and keeping the definition in the
        // pair lets a later step, such as ResultExtractor, use either part.
        return new Tuple2(request, Results$.MODULE$.Redirect(request.url(), ((TraversableOnce)((TraversableLike) JavaConverters$.MODULE$.mapAsScalaMapConverter(this.request.expectJSON()).asScala()).map(new AbstractFunction1() {
            // Wraps each single value into a one-element sequence, as the redirect query expects.
            public final Object apply(Object v1) {
                Tuple2 pair = (Tuple2)v1;
                if(pair != null) {
                    String l = (String)pair._1();
                    String r = (String)pair._2();
                    return new Tuple2(l, Seq$.MODULE$.apply(Predef$.MODULE$.wrapRefArray(new String[]{r})));
                } else {
                    // A null entry cannot be matched as a pair and raises MatchError.
                    throw new MatchError(pair);
                }
            }
        }, Map$.MODULE$.canBuildFrom())).toMap(Predef$.MODULE$.$conforms()), Results$.MODULE$.Redirect$default$3()));
    }

    @Override
    public Object apply(Object v1) {
        return this.toRedirect((RequestDefinition)v1);
    }

    public RedirectResponder(OAuthClient authenticator, RequestDefinition request) {
        this.request = request;
    }
}
