/*
 * signMap maps every session entry through this function and joins the results with "&". Because
 * URLEncoder encodes a space as plus, the pair ("user", "a b") becomes "user=a+b". A null tuple
 * raises MatchError.
 */
package com.session.cookies;

import java.net.URLEncoder;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

// encodes a single key/value tuple into a "key=value" string with UTF-8 URL encoding
public final class EncodeParam extends AbstractFunction1 implements Serializable {
    @Override
    public final Object apply(Object v1) {
        return encodeParam((Tuple2)v1);
    }

    public final String encodeParam(Tuple2 entry)  {
        try {
            if (entry != null) {
                final String k = (String) entry._1();
                final String v = (String) entry._2();
                return URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8");
            } else {
                throw new MatchError(entry);
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // rethrows the throwable unchanged, checked exceptions included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final long serialVersionUID = 0L;


    public EncodeParam(){

    }
}
