/*
 * Serializable Scala Function1 around ApiMapper.toInternalSignature; toInternalRequestDef maps a
 * request's signature container through it to get OAuthSignatureData.
 */
package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.OAuthSignatureData;
import com.samsung.sami.cloudconnector.api_v1.SignatureDataForOAuth;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
  * Signature converter
*/
final public class SignatureConverter extends AbstractFunction1<SignatureDataForOAuth, OAuthSignatureData> implements Serializable {
    final public static long serialVersionUID = 0L;

    /**
     * Stateless; every call goes through the shared ApiMapper instance.
     */
    public final OAuthSignatureData convert(SignatureDataForOAuth signature) {
        return ApiMapper.INSTANCE.toInternalSignature(signature);
    }

    @Override
    public final OAuthSignatureData apply(SignatureDataForOAuth signature) {
        return this.convert(signature);
    }
}
