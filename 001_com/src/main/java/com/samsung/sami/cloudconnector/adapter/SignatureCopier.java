/*
 * Used by toApiRequestDef to carry a request's signature into the API form; apply only delegates
 * to copy.
 */
package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.OAuthSignatureData;
import com.samsung.sami.cloudconnector.api_v1.SignatureDataForOAuth;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
  * Converts internal signature data to the API type through a round trip
  * internal -> external -> internal -> external
*/
final public class SignatureCopier extends AbstractFunction1<OAuthSignatureData, SignatureDataForOAuth> implements Serializable {
    final public static long serialVersionUID = 0L;

    public final SignatureDataForOAuth copy(OAuthSignatureData signature) {
        // Innermost first: toApiSignature, then toInternalSignature, then toApiSignature again, so
        // the result is a new SignatureDataForOAuth built by the last call.
        return ApiMapper.INSTANCE.toApiSignature(ApiMapper.INSTANCE.toInternalSignature(ApiMapper.INSTANCE.toApiSignature(signature)));
    }

    @Override
    public final SignatureDataForOAuth apply(OAuthSignatureData signature) {
        return this.copy(signature);
    }
}
