/*
 * Companion for CloudConnectorDefSrc. The static block creates one instance that stores itself in
 * INSTANCE, which CloudConnectorDefSrc's static methods read. It builds instances, splits them
 * into a Tuple8 for pattern matching, and supplies four Option defaults, all None. Extending
 * AbstractFunction8 lets it be passed as an eight-argument function, whose untyped apply casts or
 * unboxes each argument before calling the typed one.
 */
package com.samsung.sami.cloudconnector.model;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple8;
import scala.runtime.AbstractFunction8;
import scala.runtime.BoxesRunTime;

public final class CloudConnectorDefSrcFactory extends AbstractFunction8 implements Serializable {
    public static CloudConnectorDefSrcFactory INSTANCE;
    static {
        new CloudConnectorDefSrcFactory();
    }

    private CloudConnectorDefSrcFactory () {
        INSTANCE = this;
    }

    @Override
    public final String toString () {
        return "CloudConnectorDefSrc";
    }

    public CloudConnectorDefSrc apply (
            final String name, final int version, final ApprovalStatus kind,
            final String endpoint, final ScriptLanguage language, final String body,
            final Option description, final Option proxy) {
        return new CloudConnectorDefSrc(
                name, version, kind,
                endpoint, language, body,
                description, proxy);
    }

    public Option unapply (
            final CloudConnectorDefSrc src) {
        // None only for a null src; otherwise the tuple follows constructor order with version
        // boxed as an Integer.
        return src == null ? None$.MODULE$ : new Some(
                new Tuple8(src.getName(), BoxesRunTime.boxToInteger(src.getVersion()), src.getKind(),
                        src.getEndpoint(), src.getLanguage(), src.getBody(),
                        src.getDescription(), src.getProxy()));
    }

    // Default values of the optional parameters
    public Option defaultProxy () {
        // Each of these four defaults returns None; CloudConnectorDefSrc's static default methods
        // forward to them.
        return None$.MODULE$;
    }

    public Option defaultDescription () {
        return None$.MODULE$;
    }

    public Option defaultBody () {
        return None$.MODULE$;
    }

    public Option defaultExtra () {
        return None$.MODULE$;
    }

    private Object getInstance () {
        return INSTANCE;
    }

    public Object apply (
            final Object name, final Object version, final Object kind,
            final Object endpoint, final Object language, final Object body,
            final Object description, final Object proxy) {
        // unboxToInt turns a null version into 0; any other argument of the wrong type throws
        // ClassCastException.
        return apply((String) name, BoxesRunTime.unboxToInt(version), (ApprovalStatus) kind,
                (String) endpoint, (ScriptLanguage) language, (String) body,
                (Option) description, (Option) proxy);
    }
}
