package com.samsung.sami.cloudconnector.auth;

import scala.Option;
import scala.Serializable;
import scala.collection.Seq;
import scala.collection.TraversableLike;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction14;
import scala.runtime.BoxesRunTime;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;
import com.samsung.sami.cloudconnector.model.HttpMethod2;

/**
 * Turns the 14 values read by strictConfigFormat into a CloudConnectorCfg, filling in defaults for
 * absent fields.
 */
public final class ConfigFactory extends AbstractFunction14 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Absent fields become: authType OAuth2, secure true, successStatus 200, method Get, and empty
     * collections. headers and params drop entries with blank values; cookies and filters are kept
     * as read.
     */
    public final  CloudConnectorCfg createConfig(final  String host, final  String clientId, final  String clientSecret, final  String redirectUri, final  Option authType, final  Option token, final  Option secure, final  Option scopes, final  Option headers, final  Option params, final  Option successStatus, final  Option method, final  Option cookies, final  Option filters) {
        return new CloudConnectorCfg(host,
                clientId,
                clientSecret,
                redirectUri,
                (AuthType2)authType.getOrElse(new DefaultAuthType(this)),
                token,
                BoxesRunTime.unboxToBoolean(secure.getOrElse(new DefaultUse10aFlag(this))),
                (Seq)scopes.getOrElse(new EmptySeqDefault(this)),
                (Map)((TraversableLike)headers.getOrElse(new EmptyHeadersDefault(this))).filter(new NonBlankEntryFilter(this)),
                (Map)((TraversableLike)params.getOrElse(new EmptyParametersDefault(this))).filter(new NonBlankParamFilter(this)),
                BoxesRunTime.unboxToInt(successStatus.getOrElse(new DefaultStatusCode(this))),
                (HttpMethod2)method.map(new MethodParser(this)).getOrElse(new GetMethodDefault(this)),
                (Map)cookies.getOrElse(new EmptyMappingDefault(this)),
                (Seq)filters.getOrElse(new EmptyScopeDefault(this)));
    }

    public final Object apply(Object host, Object clientId, Object clientSecret, Object redirectUri, Object authType,
            Object token, Object secure, Object scopes, Object headers, Object params, Object successStatus,
            Object method, Object cookies, Object filters) {
        return createConfig((String) host, (String) clientId, (String) clientSecret, (String) redirectUri,
                (Option) authType, (Option) token, (Option) secure, (Option) scopes, (Option) headers,
                (Option) params, (Option) successStatus, (Option) method, (Option) cookies, (Option) filters);
    }
}
