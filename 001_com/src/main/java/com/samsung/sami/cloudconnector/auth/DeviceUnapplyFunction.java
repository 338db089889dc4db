/*
 * Splits a CloudConfig into a seven-tuple of its auth type and Options, the same shape as
 * DefaultedDeviceFactory's arguments. Name, type and tags are wrapped with Option.apply, so a null
 * field becomes None; this undoes DefaultedDeviceFactory turning None into null. A present tag
 * list becomes a Scala Buffer view through ListToBufferFunction, and description, region and extra
 * pass through unchanged.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConfig;

import scala.Option;
import scala.Option$;
import scala.Serializable;
import scala.Tuple2;
import scala.Tuple7;
import scala.collection.mutable.Buffer;
import scala.runtime.AbstractFunction1;

public final class DeviceUnapplyFunction extends AbstractFunction1<CloudConfig,Tuple7<AuthType2, Option<String>, Option<String>, Option<String>, Option<String>, Option<Buffer<Tuple2<String,String>>>, Option<String>>>
        implements Serializable {
    public static final long serialVersionUID = 0L;

    public DeviceUnapplyFunction() {
    }

    public final Tuple7<AuthType2, Option<String>, Option<String>, Option<String>, Option<String>, Option<Buffer<Tuple2<String,String>>>, Option<String>> apply(CloudConfig credentials) {
        return new Tuple7(credentials.getAuthType(), Option$.MODULE$.apply(credentials.getName()), Option$.MODULE$.apply(credentials.getType()), credentials.getDescription(), credentials.getRegion(), Option$.MODULE$.apply(credentials.getTags()).map(new ListToBufferFunction(this)), credentials.getExtra());
    }
}
