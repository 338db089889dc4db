/*
 * Holds eight fields as one value: a name, an int version, a kind of type ApprovalStatus, an
 * endpoint, a ScriptLanguage, a body string, and an optional description and proxy. Static methods
 * forward to CloudConnectorDefSrcFactory.INSTANCE to build instances, extract them as a Tuple8 for
 * pattern matching and obtain defaults, each of which is None. equals and hashCode walk the fields
 * in constructor order. toString and productIterator go through productArity and productElement,
 * so all of these must change together when a field is added.
 */
package com.samsung.sami.cloudconnector.model;

import scala.Function1;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;
import scala.runtime.Statics;

/**
 * Implementing scala.Product gives ScalaRunTime indexed access to the fields. Serializable
 * requires every field value to be serializable for Java serialization to succeed.
 */
public class CloudConnectorDefSrc implements Product, Serializable {
    private final String name;
    /**
     * Primitive int with no range check; productElement(1) and unapply hand it out boxed as an
     * Integer.
     */
    private final int version;
    private final ApprovalStatus kind;
    private final String endpoint;
    private final ScriptLanguage language;
    private final String body;
    /**
     * Option field, None when absent and None by default; proxy below works the same way.
     */
    private final Option description;
    private final Option proxy;

    /**
     * Each of the four static default methods forwards to one of the factory's default methods.
     * All four of those return None, so each static method yields None.
     */
    public static Option defaultProxy () {
        return CloudConnectorDefSrcFactory.INSTANCE.defaultExtra();
    }

    public static Option defaultDescription () {
        return CloudConnectorDefSrcFactory.INSTANCE.defaultBody();
    }

    public static Option defaultBody () {
        return CloudConnectorDefSrcFactory.INSTANCE.defaultDescription();
    }

    public static Option defaultExtra () {
        return CloudConnectorDefSrcFactory.INSTANCE.defaultProxy();
    }

    public static Option unapply (
            final CloudConnectorDefSrc src) {
        return CloudConnectorDefSrcFactory.INSTANCE.unapply(src);
    }

    /**
     * No argument has a default here; to omit description or proxy, pass defaultDescription() and
     * defaultProxy(), both None.
     */
    public static CloudConnectorDefSrc apply (
            final String name, final int version, final ApprovalStatus kind,
            final String endpoint, final ScriptLanguage language, final String body,
            final Option description, final Option proxy) {
        return CloudConnectorDefSrcFactory.INSTANCE.apply(name, version, kind, endpoint, language, body, description, proxy);
    }

    public static Function1 tupled () {
        return CloudConnectorDefSrcFactory.INSTANCE.tupled();
    }

    public static Function1 curried () {
        return CloudConnectorDefSrcFactory.INSTANCE.curried();
    }

    /**
     * Stores the references as given, with no null checks or version validation.
     */
    public CloudConnectorDefSrc (
            final String name, final int version, final ApprovalStatus kind,
            final String endpoint, final ScriptLanguage language, final String body,
            final Option description, final Option proxy) {
        this.name = name;
        this.version = version;
        this.kind = kind;
        this.endpoint = endpoint;
        this.language = language;
        this.body = body;
        this.description = description;
        this.proxy = proxy;
        // Runs scala.Product's trait initialiser once every field is set.
        Product$class.$init$(this);
    }

    public String getName () {
        return name;
    }

    public int getVersion () {
        return version;
    }

    public ApprovalStatus getKind () {
        return kind;
    }

    public String getEndpoint () {
        return endpoint;
    }

    public ScriptLanguage getLanguage () {
        return language;
    }

    public String getBody () {
        return body;
    }

    public Option getDescription () {
        return description;
    }

    public Option getProxy () {
        return proxy;
    }

    /**
     * Every argument is required: to change one field, pass the current getter values for the
     * other seven. The receiver is left unchanged.
     */
    public CloudConnectorDefSrc copy (
            final String name, final int version, final ApprovalStatus kind,
            final String endpoint, final ScriptLanguage language, final String body,
            final Option description, final Option proxy) {
        return new CloudConnectorDefSrc(
                name, version, kind,
                endpoint, language, body,
                description, proxy);
    }

    /**
     * Each read method below returns exactly what its get counterpart returns.
     */
    public String readName () {
        return getName();
    }

    public int readVersion () {
        return getVersion();
    }

    public ApprovalStatus readKind () {
        return getKind();
    }

    public String readEndpoint () {
        return getEndpoint();
    }

    public ScriptLanguage readLanguage () {
        return getLanguage();
    }

    public String readBody () {
        return getBody();
    }

    public Option readDescription () {
        return getDescription();
    }

    public Option readProxy () {
        return getProxy();
    }

    /**
     * Used by toString as the text before the parenthesised field values.
     */
    public String productPrefix () {
        return "CloudConnectorDefSrc";
    }

    /**
     * Must equal the field count and the productElement cases; productIterator visits indices 0
     * through 7 from it.
     */
    public int productArity () {
        return 8;
    }

    /**
     * Index order follows the constructor, with version at index 1 boxed as an Integer.
     */
    public Object productElement (final int index) {
        Object obj;
        switch (index) {
            default: {
                // Any index outside 0..7, such as 8 or -1, throws, with the index as the message.
                throw new IndexOutOfBoundsException(
                        BoxesRunTime.boxToInteger(index).toString());
            }
            case 0: {
                obj = getName();
                break;
            }
            case 1: {
                obj = BoxesRunTime.boxToInteger(getVersion());
                break;
            }
            case 2: {
                obj = getKind();
                break;
            }
            case 3: {
                obj = getEndpoint();
                break;
            }
            case 4: {
                obj = getLanguage();
                break;
            }
            case 5: {
                obj = getBody();
                break;
            }
            case 6: {
                obj = getDescription();
                break;
            }
            case 7: {
                obj = getProxy();
                break;
            }
        }
        return obj;
    }

    public Iterator productIterator () {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual (final Object other) {
        return other instanceof CloudConnectorDefSrc;
    }

    @Override
    public int hashCode () {
        // Mixes the fields in constructor order from a fixed seed. version enters as its raw int,
        // so version 3 mixes 3, and the final 8 is the arity. Reference fields go through anyHash,
        // keeping the hash consistent with equals.
        return Statics.finalizeHash(
                Statics.mix(
                        Statics.mix(
                                Statics.mix(
                                        Statics.mix(
                                                Statics.mix(
                                                        Statics.mix(
                                                                Statics.mix(
                                                                        Statics.mix(-889275714,
                                                                                Statics.anyHash(getName())),
                                                                        getVersion()),
                                                                Statics.anyHash(getKind())),
                                                        Statics.anyHash(getEndpoint())),
                                                Statics.anyHash(getLanguage())),
                                        Statics.anyHash(getBody())),
                                Statics.anyHash(getDescription())),
                        Statics.anyHash(getProxy())),
                8);
    }

    @Override
    public String toString () {
        // Prints the prefix and all eight elements. For version 3 with no description or proxy,
        // the text contains ,3, and ends with ,None,None). The body is printed in full.
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals (final Object other) {
        // Same reference returns true without comparing fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof CloudConnectorDefSrc)) {
            return false;
        }
        CloudConnectorDefSrc that = (CloudConnectorDefSrc) other;
        String thisName = getName();
        String thatName = that.getName();
        // Null-safe: two null names match, one null does not; every reference field below follows
        // the same pattern.
        if (thisName == null ? thatName != null : !thisName.equals(thatName)) {
            return false;
        }
        // version is compared as a primitive, so there is no null case.
        if (getVersion() != that.getVersion()) {
            return false;
        }
        ApprovalStatus thisKind = getKind();
        ApprovalStatus thatKind = that.getKind();
        if (thisKind == null ? thatKind != null : !thisKind.equals(thatKind)) {
            return false;
        }
        String thisEndpoint = getEndpoint();
        String thatEndpoint = that.getEndpoint();
        if (thisEndpoint == null ? thatEndpoint != null : !thisEndpoint.equals(thatEndpoint)) {
            return false;
        }
        ScriptLanguage thisLanguage = getLanguage();
        ScriptLanguage thatLanguage = that.getLanguage();
        if (thisLanguage == null ? thatLanguage != null : !thisLanguage.equals(thatLanguage)) {
            return false;
        }
        String thisBody = getBody();
        String thatBody = that.getBody();
        if (thisBody == null ? thatBody != null : !thisBody.equals(thatBody)) {
            return false;
        }
        Option thisDescription = getDescription();
        Option thatDescription = that.getDescription();
        // Option.equals compares contents: None equals None, and Some(a) equals Some(b) only when
        // a equals b.
        if (thisDescription == null ? thatDescription != null : !thisDescription.equals(thatDescription)) {
            return false;
        }
        Option thisProxy = getProxy();
        Option thatProxy = that.getProxy();
        if (thisProxy == null ? thatProxy != null : !thisProxy.equals(thatProxy)) {
            return false;
        }
        // The other object must also accept this one through canEqual, which matters only when a
        // subclass overrides it.
        if (that.canEqual(this)) {
            return true;
        }

        return false;
    }
}
