/*
 * Binds a name to a CloudConnectorCfg and an AbstractCloudHandler as one value with final fields.
 * Static methods forward to CloudConnectorDefFactory.INSTANCE to build instances and to extract
 * them as a Tuple3 for pattern matching. equals compares all three fields, and hashCode and
 * toString work over the same three through the scala.Product view. Adding a field therefore means
 * updating the constructor, productArity, productElement and equals together.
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

public class CloudConnectorDef implements Product, Serializable {
    private final String name;
    private final CloudConnectorCfg config;
    /**
     * Compared in equals through the handler's own equals method.
     */
    private final AbstractCloudHandler settings;

    public static Option unapply (final CloudConnectorDef def) {
        return CloudConnectorDefFactory.INSTANCE.unapply(def);
    }

    public static CloudConnectorDef apply (final String name, final CloudConnectorCfg config, final AbstractCloudHandler settings) {
        return CloudConnectorDefFactory.INSTANCE.apply(name, config, settings);
    }

    public static Function1 tupled () {
        return CloudConnectorDefFactory.INSTANCE.tupled();
    }

    public static Function1 curried () {
        return CloudConnectorDefFactory.INSTANCE.curried();
    }

    /**
     * Stores the references as given, with no null checks; a null field is still handled by
     * equals.
     */
    public CloudConnectorDef (final String name, final CloudConnectorCfg config, final AbstractCloudHandler settings) {
        this.name = name;
        this.config = config;
        this.settings = settings;
        Product$class.$init$(this);
    }

    public String getName () {
        return name;
    }

    public CloudConnectorCfg getConfig () {
        return config;
    }

    public AbstractCloudHandler getSettings () {
        return settings;
    }

    /**
     * All three arguments are required; the receiver stays unchanged.
     */
    public CloudConnectorDef copy (final String name, final CloudConnectorCfg config, final AbstractCloudHandler settings) {
        return new CloudConnectorDef(
                name, config, settings);
    }

    public String readName () {
        return getName();
    }

    public CloudConnectorCfg readConfig () {
        return getConfig();
    }

    public AbstractCloudHandler readSettings () {
        return getSettings();
    }

    public String productPrefix () {
        return "CloudConnectorDef";
    }

    public int productArity () {
        // Must match the productElement cases, indices 0 to 2.
        return 3;
    }

    /**
     * Index 0 is name, 1 is config and 2 is settings; any other index throws
     * IndexOutOfBoundsException with the index as its message.
     */
    public Object productElement (final int index) {
        Object obj;
        switch (index) {
            default: {
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index)
                        .toString());
            }
            case 0: {
                obj = getName();
                break;
            }
            case 1: {
                obj = getConfig();
                break;
            }
            case 2: {
                obj = getSettings();
                break;
            }
        }
        return obj;
    }

    public Iterator productIterator () {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual (final Object other) {
        return other instanceof CloudConnectorDef;
    }

    @Override
    public int hashCode () {
        // Hashes the three product elements, so objects equal by equals get equal hashes as long
        // as the config and handler keep their own equals and hashCode consistent.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString () {
        // Prints e.g. CloudConnectorDef(name,CloudConnectorCfg(...),handler); the nested
        // configuration's text, client secret included, is part of it.
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals (final Object other) {
        boolean result;
        // Identical references skip straight to the else branch, which returns true.
        if (this != other) {
            boolean matches;
            if (other instanceof CloudConnectorDef) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches) {
                CloudConnectorDef that = (CloudConnectorDef) other;
                String thisName = getName();
                String thatName = that.getName();
                // Null-safe comparison: two nulls match. The nested ifs stop at the first
                // differing field, and each failing branch sets matches to false.
                if (thisName == null ? thatName ==
                        null : thisName.equals(thatName)) {
                    CloudConnectorCfg thisConfig = getConfig();
                    CloudConnectorCfg thatConfig = that.getConfig();
                    if (thisConfig == null ? thatConfig ==
                            null : thisConfig.equals(thatConfig)) {
                        AbstractCloudHandler thisSettings = getSettings();
                        AbstractCloudHandler thatSettings = that.getSettings();
                        if (thisSettings == null ? thatSettings ==
                                null : thisSettings.equals(thatSettings)) {
                            // Lets the other object refuse equality through its canEqual, keeping
                            // equals symmetric when a subclass overrides canEqual.
                            if (that.canEqual(this))
                                matches = true;
                            else
                                matches = false;
                        }
                        else matches = false;
                    }
                    else matches = false;
                }
                else matches = false;
            }
            if (matches) {
                result = true;
            } else {
                result = false;
            }
        } else
            result = true;
        return result;
    }
}
