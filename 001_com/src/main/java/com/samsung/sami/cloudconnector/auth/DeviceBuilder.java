/*
 * Seven-argument Scala function that builds a CloudConfig from the caller's auth type, a secret
 * and a token as plain strings, three optional strings and a Scala sequence of string pairs. It
 * differs from DefaultedDeviceFactory, which fixes the type to AuthType2.None and turns missing
 * values into null: here there are no defaults. Every argument goes to CloudConfig in the same
 * order, and only the pair sequence is changed, into a java.util.List.
 */
package com.samsung.sami.cloudconnector.auth;

import java.util.List;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConfig;

import scala.Option;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.runtime.AbstractFunction7;

public final class DeviceBuilder extends AbstractFunction7<AuthType2,String,String,Option<String>,Option<String>,Seq<Tuple2<String,String>>,Option<String>,CloudConfig>
        implements Serializable {
    public static final long serialVersionUID = 0L;

    public DeviceBuilder() {
    }

    public final CloudConfig apply(AuthType2 kind, String secret, String token, Option<String> refreshToken, Option<String> tokenType, Seq<Tuple2<String,String>> permissions, Option<String> expiresAt) {
        // asJava wraps permissions in a java.util.List view rather than copying it; the other arguments
        // pass through unchanged.
        return new CloudConfig(kind, secret, token, refreshToken, tokenType, (List)JavaConverters$.MODULE$.seqAsJavaListConverter(permissions).asJava(), expiresAt);
    }
}
