/*
 * Looks up one query parameter of the OAuth 1 callback request, reaching it through the
 * AccessTokenFunction parent and that parent's VerifierCallbackFunction. It is flatMapped over the
 * configured external_id parameter name.
 */
package com.samsung.sami.cloudconnector;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ExternalIdQueryFunction extends AbstractFunction1<String, Option<String>> implements Serializable {
    public final Option<String> lookupQueryParam(String param) {
        // Play returns the first value when the parameter repeats, and None when it is absent.
        return parent.getParent().request.getQueryString(param);
    }

    @Override
    public final Option<String> apply(String param) {
        return lookupQueryParam(param);
    }
    private final AccessTokenFunction parent;
    public static final long serialVersionUID = 0L;
    public ExternalIdQueryFunction(AccessTokenFunction parent) {
        if (parent == null) {
            throw new NullPointerException();
        } else {
            this.parent = parent;
        }
    }
}
