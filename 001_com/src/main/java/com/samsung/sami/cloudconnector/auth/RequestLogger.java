package com.samsung.sami.cloudconnector.auth;

import org.slf4j.Logger;

import play.api.mvc.Cookie;
import play.api.mvc.Request;

import scala.Predef$;
import scala.collection.TraversableLike;
import scala.collection.immutable.List$;
import scala.collection.immutable.StringOps;
import scala.runtime.AbstractFunction1;

public  final class RequestLogger {
    public void logRequest(Request req, Logger logger) {
        // The template has ten {} placeholders, filled in array order. Adding a field needs a
        // placeholder and an array entry at the same position. As in logCookie, no cookie value is
        // written: the Cookie header is left out, and of the session and cookies only the names.
        Object cookieNames = ((TraversableLike) req.cookies()).map(new AbstractFunction1() {
            public Object apply(Object c) {
                return ((Cookie) c).name();
            }
        }, List$.MODULE$.canBuildFrom());
        logger.debug(
                new StringOps(Predef$.MODULE$.augmentString(
                        "\n        |Request information :\n        |- requestId : {},\n        |- headers ; {},\n        |- host : {},\n        |- session : {},\n        |- queryString : {},\n        |- remoteAddress : {},\n        |- secure : {},\n        |- method : {},\n        |- tags : {},\n        |- cookies : {}\n      ")).
                        stripMargin(),
                 new Object[] { ((Object)Long.valueOf(req.id())).toString(),
                         ((Object)req.headers().remove(Predef$.MODULE$.wrapRefArray(new String[]{"Cookie"})).headers().toString()),
                         req.host(),
                         ((Object)req.session().data().keySet().toString()),
                         ((Object)req.queryString().toString()),
                         req.remoteAddress(),
                         ((Object)Boolean.valueOf(req.secure())).toString(), ((Object)req.method().toString()), ((Object)req.tags().toString()), cookieNames.toString() });
    }
    public void logCookie(long id, Cookie c, Logger logger) {
        // The cookie value is not written to the log.
        logger.debug(
                new StringOps(Predef$.MODULE$.augmentString(
                                "\n      |Cookie content for request Id : {}\n      |- domain : {},\n      |- httpOnly : {},\n      |- maxAge : {},\n      |- name : {},\n      |- path : {},\n      |- secure : {},\n      |- value : {}\n    ")).
                        stripMargin(),
                new Object[] { ((Object)Long.valueOf(id)).toString(),
                        ((Object)c.domain().toString()),
                        ((Object)Boolean.valueOf(c.httpOnly())).toString(),
                        ((Object)c.maxAge().toString()),
                        c.name(),
                        c.path(),
                        ((Object)Boolean.valueOf(c.secure())).toString(), "<hidden>" });
    }
    /**
     * The private constructor sets INSTANCE; only the static field creates an instance.
     */
    private RequestLogger() {
        INSTANCE = this;
    }
    public static RequestLogger INSTANCE = new RequestLogger();
}
