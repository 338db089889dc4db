/*
 * Singleton factory for RequestDefinition that also serves as an eight-argument Scala function.
 * The static initializer builds the instance, and readResolve returns it after deserialization.
 * apply casts each argument to its field type before calling create, so an argument of the wrong
 * type throws ClassCastException. There are two sets of standard values, the default and the
 * fallback methods, and for each field they make the same call or return the same constant. The
 * one-argument RequestDefinition constructor reads the fallback set.
 */
package com.samsung.sami.cloudconnector.model;

import java.util.Map;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple8;
import scala.runtime.AbstractFunction8;

public final class RequestDefinitionCompanion extends AbstractFunction8 implements Serializable {
    public static RequestDefinitionCompanion instance;

    static {
        new RequestDefinitionCompanion();
    }

    public final String toString() {
        return "RequestDef";
    }

    public RequestDefinition create(String url, HttpMethod method, Map queryParams, Map headers, Map formFields, String contentType, String body, Option signature) {
        return new RequestDefinition(url, method, queryParams, headers, formFields, contentType, body, signature);
    }

    public Option toTuple(RequestDefinition requestDefinition) {
        // Null gives None; otherwise all eight fields are packed into a Tuple8 in declaration
        // order.
        return requestDefinition == null ? None$.MODULE$ : new Some(new Tuple8(requestDefinition.getUrl(), requestDefinition.getMethod(), requestDefinition.getQueryParams(), requestDefinition.getHeaders(), requestDefinition.getFormFields(), requestDefinition.getContentType(), requestDefinition.getBody(), requestDefinition.getSignature()));
    }

    public HttpMethod defaultMethod() {
        return HttpMethod.Get;
    }

    public Map defaultFormFields() {
        // All three map defaults and all three map fallbacks call EmptyValues.instance.emptyMap().
        return EmptyValues.instance.emptyMap();
    }

    public Map defaultHeaders() {
        return EmptyValues.instance.emptyMap();
    }

    public Map defaultQueryParams() {
        return EmptyValues.instance.emptyMap();
    }

    public String defaultContentType() {
        return "text/plain";
    }

    public String defaultBody() {
        return "";
    }

    public Option defaultSignature() {
        return None$.MODULE$;
    }

    public HttpMethod fallbackMethod() {
        return HttpMethod.Get;
    }

    public Map fallbackQueryParams() {
        return EmptyValues.instance.emptyMap();
    }

    public Map fallbackHeaders() {
        return EmptyValues.instance.emptyMap();
    }

    public Map fallbackFormFields() {
        return EmptyValues.instance.emptyMap();
    }

    public String fallbackContentType() {
        return "text/plain";
    }

    public String fallbackBody() {
        return "";
    }

    public Option fallbackSignature() {
        return None$.MODULE$;
    }

    /**
     * Returns the static instance, so a deserialized companion is replaced by the one the static
     * initializer created.
     */
    private Object readResolve() {
        return instance;
    }

    public Object apply(Object url, Object method, Object queryParams, Object headers, Object formFields, Object contentType, Object body, Object signature) {
        return create((String) url, (HttpMethod) method, (Map) queryParams, (Map) headers, (Map) formFields, (String) contentType, (String) body, (Option) signature);
    }

    private RequestDefinitionCompanion() {
        instance = this;
    }
}
