package com.samsung.sami.cloudconnector.auth;

import java.util.List;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConfig;

import scala.Option;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq;
import scala.runtime.AbstractFunction6;

/**
 * Builds a CloudConfig with AuthType2.None; absent secret, token and permissions become null.
 */
public final class DefaultedDeviceFactory extends AbstractFunction6<Option<String>,Option<String>,Option<String>,Option<String>,Option<Seq<Tuple2<String,String>>>,Option<String>,CloudConfig>
        implements Serializable {
    public static final long serialVersionUID = 0L;

    public final CloudConfig apply(Option secret, Option token, Option refreshToken, Option tokenType, Option permissions, Option expiresAt) {
        // Each default is a thunk, evaluated only when its Option is empty. Permissions that are
        // present become a List; absent permissions give null, not an empty list.
        return new CloudConfig(AuthType2.None, (String)secret.getOrElse(new DefaultNameThunk(this)), (String)token.getOrElse(new DefaultTypeThunk(this)), refreshToken, tokenType, (List)permissions.map(new SeqToListFunction(this)).getOrElse(new DefaultListThunk(this)), expiresAt);
    }
}
