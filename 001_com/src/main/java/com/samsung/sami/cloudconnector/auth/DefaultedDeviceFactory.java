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
 * Builds a CloudConfig with AuthType2.None; absent name, type and tags become null.
 */
public final class DefaultedDeviceFactory extends AbstractFunction6<Option<String>,Option<String>,Option<String>,Option<String>,Option<Seq<Tuple2<String,String>>>,Option<String>,CloudConfig>
        implements Serializable {
    public static final long serialVersionUID = 0L;

    public final CloudConfig apply(Option name, Option type, Option description, Option region, Option tags, Option params) {
        // Each default is a thunk, evaluated only when its Option is empty. Tags that are present
        // become a List; absent tags give null, not an empty list.
        return new CloudConfig(AuthType2.None, (String)name.getOrElse(new DefaultNameThunk(this)), (String)type.getOrElse(new DefaultTypeThunk(this)), description, region, (List)tags.map(new SeqToListFunction(this)).getOrElse(new DefaultListThunk(this)), params);
    }
}
