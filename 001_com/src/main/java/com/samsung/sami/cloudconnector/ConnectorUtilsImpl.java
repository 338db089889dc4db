/*
 * Holds the implementations behind the static helpers as a process-wide singleton with one Jackson
 * ObjectMapper that parses, writes and normalizes JSON. Other helpers run code or load classpath
 * resources, turning thrown errors or missing values into scalactic Bad values carrying a
 * Failure2. Loading the class runs the static block, whose constructor call stores the single
 * instance, so the instance is set before any static helper can reach it.
 */
package com.samsung.sami.cloudconnector;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URL;

import org.scalactic.Bad;
import org.scalactic.Every;
import org.scalactic.Good;
import org.scalactic.One;
import org.scalactic.Or;
import org.slf4j.Logger;

import scala.Function0;
import scala.Option;
import scala.Option$;
import scala.Predef$;
import scala.StringContext;
import scala.io.Source$;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.FailureCompanion;

public final class ConnectorUtilsImpl {
    /**
     * Set by the private constructor during class initialization; it is null only until the static
     * block runs.
     */
    public static ConnectorUtilsImpl instance = null;
    private final ObjectMapper mapper;

    static {
        new ConnectorUtilsImpl();
    }

    public ObjectMapper getMapper() {
        return this.mapper;
    }

    public ConnectorHandler newClient(CloudConnectorDef config, Clock clock, Logger logger) {
        return new ConnectorClient(config, clock, logger);
    }

    public String normalizeJson(String data) throws IOException {
        // Reads into plain Java maps, lists and scalars and then writes back, so equal JSON with
        // different spacing yields the same text; for example, { "a" : 1 } becomes {"a":1}.
        return this.getMapper().writeValueAsString(this.getMapper().readValue(data, Object.class));
    }

    public Or parseJson(String data, Logger logger) {
        Object result;
        try {
            result = new Good(this.getMapper().readTree(data));
        } catch (Throwable e) {
            String msg = (new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"failed to read json (", " :", ") : \'", "\'" }))).s(Predef$.MODULE$.genericWrapArray(new Object[]{e.getClass().getName(), e.getMessage(), data}));
            logger.warn(msg, e);
            result = new Bad(new Failure2(msg, FailureCompanion.instance.noCause()));
        }

        return (Or)result;
    }

    public Or writeJson(JsonNode data, Logger logger) {
        Object result;
        try {
            result = new Good(this.getMapper().writeValueAsString(data));
        } catch (Throwable e) {
            String msg = (new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"failed to read json (", " :", ") : \'", "\'" }))).s(Predef$.MODULE$.genericWrapArray(new Object[]{e.getClass().getName(), e.getMessage(), data}));
            logger.warn(msg, e);
            result = new Bad(new Failure2(msg, FailureCompanion.instance.noCause()));
        }

        return (Or)result;
    }

    public Option findField(JsonNode json, String key) {
        // Jackson's get returns null for an absent key, which Option turns into None; an explicit
        // JSON null is a NullNode and so becomes Some.
        return Option$.MODULE$.apply(json.get(key));
    }

    public Or getRequiredField(JsonNode json, String key) {
        JsonNode value = json.get(key);
        // A key holding JSON null still counts as present, since only a missing key makes get
        // return null; for example, key "x" missing gives Bad "Undefined key 'x' in json.".
        return (Or)(value == null?new Bad(new Failure2((new StringBuilder()).append("Undefined key \'").append(key).append("\' in json.").toString(), FailureCompanion.instance.noCause())):new Good(value));
    }

    public Or attempt(Function0 block, Logger logger) {
        Object result;
        try {
            // The block's own Bad is returned as is; only a thrown error is logged at warn level
            // and turned into a Bad.
            result = (Or)block.apply();
        } catch (Throwable e) {
            logger.warn("failure", e);
            result = new Bad(new Failure2(e));
        }

        return (Or)result;
    }

    public Or attemptOne(Function0 block, Logger logger) {
        Object result;
        try {
            result = (Or)block.apply();
        } catch (Throwable e) {
            logger.warn("failure", e);
            // Wraps the failure in One so the Bad side is an Every, in the same shape as
            // loadResource.
            result = new Bad(new One(new Failure2(e)));
        }

        return (Or)result;
    }

    public Or readJsonResource(String name, final Logger logger) {
        // Runs only when the resource exists; the URL is read as UTF-8 text through attempt, so an
        // I/O error becomes a Bad instead of propagating.
        return this.loadResource(name).flatMap(new AbstractFunction1() {
            public final Object apply(Object v1) {
                final URL url = (URL)v1;
                return ConnectorUtilsImpl.this.attempt(new AbstractFunction0() {
                    public final Object apply() {
                        return new Good(Source$.MODULE$.fromURL(url, "UTF-8").mkString());
                    }
                }, logger);
            }
        });
    }

    public Or loadResource(String name) {
        // Looks the name up through the current thread's context class loader, so the result
        // depends on which loader that thread carries.
        URL url = Thread.currentThread().getContextClassLoader().getResource(name);
        return (Or)(url == null?new Bad(new One(new Failure2((new StringBuilder()).append("resources not found: ").append(name).toString(), FailureCompanion.instance.noCause()))):new Good(url));
    }

    public void logFailures(Every failures, Logger logger) {
        // Joins the failures with "|" after a "Failures:" prefix; for example, two failures a and
        // b log as Failures:a|b.
        logger.warn(failures.mkString("Failures:", "|", ""));
    }

    public ApiResponse plainTextResponse(int status) {
        // Empty body with the text/plain content type; only the status varies.
        return new ApiResponse(status, "text/plain", "");
    }

    public int getOkStatus() {
        return 200;
    }

    private ConnectorUtilsImpl() {
        instance = this;
        this.mapper = new ObjectMapper();
    }
}
