/*
 * Formats a name/value pair as name=value for a form-encoded body or query, encoding only the
 * value, as UTF-8.
 */
package com.samsung.sami.cloudconnector.auth;

import java.net.URLEncoder;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class UrlEncodedPairFormatter extends AbstractFunction1<Tuple2<String, String>, String> implements Serializable {
    public final String encodePair(Tuple2<String, String> nameValue) {
      try {
          // The name is appended unencoded. ("scope", "read write") gives scope=read+write, and a
          // null value becomes the text null.
          return new StringBuilder()
              .append(nameValue._1())
              .append("=")
              .append(
                  URLEncoder.encode(
                      String.valueOf((Object) nameValue._2()),
                      "UTF-8"
                  )
              )
              .toString();
      } catch (Throwable thrown) {
          // sneakyThrow always throws, so this outer throw exists only to satisfy the compiler,
          // and the original exception reaches the caller unchanged.
          throw sneakyThrow(thrown);
      }
    }

    @Override
    public final String apply(Tuple2<String, String> nameValue) {
        return encodePair(nameValue);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is erased and E is inferred as an unchecked type at the call, so no throws
        // clause is needed.
        throw (E) thrown;
    }

    public static final long serialVersionUID = 0L;
}
