/*
 * Acts as the 14-argument constructor half of the strict config format. It receives the read
 * values in the order ConfigFormats declares them and assembles a CloudConnectorCfg. Each absent
 * optional is filled from a small default function object, which getOrElse invokes only when its
 * Option is empty. The two URL mapper maps are then cleaned of blank values through
 * ConfigFormats.instance.isNonBlank.
 */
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
 * Extends AbstractFunction14 so that Play's functional builder can call apply with the 14 values
 * it has read.
 */
public final class ConfigFactory extends AbstractFunction14 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Absent fields become: authType OAuth2, use10a true, successStatus 200, method Get, and empty
     * collections. The two mappers drop entries with blank values; parameters and polling are kept
     * as read.
     */
    public final  CloudConnectorCfg createConfig(final  String authorizationUrl, final  String accessTokenUrl, final  String clientId, final  String clientSecret, final  Option authType, final  Option requestTokenUrl, final  Option use10a, final  Option scopes, final  Option authorizationUrlMapper, final  Option accessTokenUrlMapper, final  Option successStatus, final  Option method, final  Option parameters, final  Option polling) {
        // Field names differ from the JSON keys and are bound only by position: scopes comes from
        // scope, successStatus from statusAcceptNotification, and method from accessTokenMethod.
        // The filter runs after the default, so for example the mapper {a: "x", b: "  "} keeps
        // only a, and an absent mapper stays empty. The method string is parsed only when present,
        // so a bad value throws from MethodParser, while an absent one falls back to Get.
        return new CloudConnectorCfg(authorizationUrl,
                accessTokenUrl,
                clientId,
                clientSecret,
                (AuthType2)authType.getOrElse(new DefaultAuthType(this)),
                requestTokenUrl,
                BoxesRunTime.unboxToBoolean(use10a.getOrElse(new DefaultUse10aFlag(this))),
                (Seq)scopes.getOrElse(new EmptySeqDefault(this)),
                (Map)((TraversableLike)authorizationUrlMapper.getOrElse(new EmptyHeadersDefault(this))).filter(new NonBlankEntryFilter(this)),
                (Map)((TraversableLike)accessTokenUrlMapper.getOrElse(new EmptyParametersDefault(this))).filter(new NonBlankParamFilter(this)),
                BoxesRunTime.unboxToInt(successStatus.getOrElse(new DefaultStatusCode(this))),
                (HttpMethod2)method.map(new MethodParser(this)).getOrElse(new GetMethodDefault(this)),
                (Map)parameters.getOrElse(new EmptyMappingDefault(this)),
                (Seq)polling.getOrElse(new EmptyScopeDefault(this)));
    }

    /**
     * This is the untyped entry point the builder calls. Each argument is cast to the type of its
     * slot, so the slot order must match the .and chain in ConfigFormats or the casts fail.
     */
    public final Object apply(Object authorizationUrl, Object accessTokenUrl, Object clientId, Object clientSecret, Object authType,
            Object requestTokenUrl, Object use10a, Object scopes, Object authorizationUrlMapper, Object accessTokenUrlMapper, Object successStatus,
            Object method, Object parameters, Object polling) {
        return createConfig((String) authorizationUrl, (String) accessTokenUrl, (String) clientId, (String) clientSecret,
                (Option) authType, (Option) requestTokenUrl, (Option) use10a, (Option) scopes, (Option) authorizationUrlMapper,
                (Option) accessTokenUrlMapper, (Option) successStatus, (Option) method, (Option) parameters, (Option) polling);
    }
}
