/*
 * Wraps another AbstractCloudHandler so that each handler operation runs as a deferred call
 * through ConnectorUtilsImpl.instance.attempt, together with this class's logger. Every override
 * builds a small zero-argument function object that captures this wrapper and the call's
 * arguments. When attempt applies that object, it calls the matching method on delegate with the
 * arguments unchanged. The wrapper holds no state beyond the delegate and its logger, so one
 * instance can serve many calls.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.AbstractCloudHandler;
import com.samsung.sami.cloudconnector.model.Action;
import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.Operation;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import org.scalactic.Or;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudActions extends AbstractCloudHandler {
    /**
     * The handler that actually performs each operation; every Deferred object reads it back
     * through its outer reference only at the moment it is applied.
     */
    public final AbstractCloudHandler delegate;
    /**
     * Named after the runtime class, so a subclass logs under its own name; the same logger goes
     * to every attempt call.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    public Logger getLogger() {
        return logger;
    }

    @Override
    public Or fetchWithPolicy(final ConnectorHandler account, final RequestDefinition query, final DeviceInfo2 item, final Operation policy) {
        // Building the object only captures the arguments; the delegate's fetchWithPolicy runs
        // when attempt applies it, and the Or that attempt returns is what the caller receives.
        return ConnectorUtilsImpl.instance.attempt (new DeferredPolicyFetch (this, account, query, item, policy), this.getLogger());
    }

    @Override
    public Or fetchByAccount(final ConnectorHandler account) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredSingleFetch (this, account), this.getLogger());
    }

    @Override
    public Or updateByQuery(final ConnectorHandler account, final RequestDefinition query, final ApiResponse update) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredQueryUpdate (this, account, query, update), this.getLogger());
    }

    @Override
    public Or fetchByItem(final ConnectorHandler account, final DeviceInfo2 item) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredItemFetch(this, account, item), this.getLogger());
    }

    @Override
    public Or updateWithItem(final ConnectorHandler account, final RequestDefinition query, final DeviceInfo2 item, final ApiResponse update) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredFullUpdate (this, account, query, item, update), this.getLogger());
    }

    @Override
    public Or batchUpdate(final ConnectorHandler account, final RequestDefinition query, final DeviceInfo2 item, final ApiResponse update) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredFullBatch (this, account, query, item, update), this.getLogger());
    }

    @Override
    public Or fetchByQuery(final ConnectorHandler account, final RequestDefinition query) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredQueryFetch (this, account, query), this.getLogger());
    }

    @Override
    public Or fetchByQueryItem(final ConnectorHandler account, final RequestDefinition query, final DeviceInfo2 item) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredQueryItem (this, account, query, item), this.getLogger());
    }

    @Override
    public Or replaceItem(final ConnectorHandler account, final RequestDefinition query, final DeviceInfo2 item, final ApiResponse update) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredFullReplace (this, account, query, item, update), this.getLogger());
    }

    @Override
    public Or fetchNamed(final ConnectorHandler account, final DeviceInfo2 item, final String name) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredNamedFetch (this, account, item, name), this.getLogger());
    }

    @Override
    public Or fetchByKeyItem(final ConnectorHandler account, final Action key, final DeviceInfo2 item) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredKeyLookup (this, account, key, item), this.getLogger());
    }

    @Override
    public Or updateItem(final ConnectorHandler account, final DeviceInfo2 item) {
        // updateItem pairs with DeferredItemBatch, and fetchByKeyItem with DeferredKeyLookup, so
        // the class names do not follow the method names; when adding an operation, check which
        // delegate method the invoke body calls.
        return ConnectorUtilsImpl.instance.attempt(new DeferredItemBatch (this, account, item), this.getLogger());
    }

    @Override
    public Or updateNamed(final ConnectorHandler account, final DeviceInfo2 item, final String name) {
        return ConnectorUtilsImpl.instance.attempt(new DeferredNamedUpdate (this, account, item, name), this.getLogger());
    }

    /**
     * The delegate is fixed here, and every operation above forwards to it.
     */
    public CloudActions (final AbstractCloudHandler delegate) {
        this.delegate = delegate;
    }
}
