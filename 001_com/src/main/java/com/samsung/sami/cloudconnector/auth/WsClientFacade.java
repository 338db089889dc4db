/*
 * Static entry points that forward each call to PlayHttpGateway.instance, with no logic of their
 * own. They convert between Play requests, WS responses and results and the model types
 * RequestDefinition and ApiResponse, send a RequestDefinition asynchronously, read and add request
 * parameters, and build an OAuthCalculator. Results and exceptions come straight from the gateway.
 */
package com.samsung.sami.cloudconnector.auth;

import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;

import play.api.libs.oauth.OAuthCalculator;
import play.api.libs.ws.WSResponse;
import play.api.mvc.Request;
import play.api.mvc.Result;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.OAuthSignatureData;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import scala.Option;
import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.immutable.Map;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;

public final class WsClientFacade {

    public static Logger getLogger() {
        return PlayHttpGateway.instance.getLogger();
    }

    /**
     * Forwards to parseBody. The result maps each key to a sequence, which leaves room for several
     * values per key.
     */
    public static Map<String, Seq<String>> parseQuery(String query) {

        return PlayHttpGateway.instance.parseBody(query);
    }

    public static ApiResponse fromWsResponse(WSResponse r) {
        return PlayHttpGateway.instance.toResponse(r);
    }

    public static RequestDefinition fromPlayRequest(Request request) {
        return PlayHttpGateway.instance.toRequest(request);
    }

    public static Tuple2<String, String> toTuple(RequestDefinition definition) {
        return PlayHttpGateway.instance.buildWsRequest(definition);
    }

    /**
     * Returns the gateway's Future directly; the caller's ExecutionContext is passed through, and
     * nothing here blocks or waits.
     */
    public static Future sendAsync(RequestDefinition definition, ExecutionContext ec) {
        return PlayHttpGateway.instance.execute(definition, ec);
    }

    public static Result toPlayResult(ApiResponse response) {
        return PlayHttpGateway.instance.toPlayResult(response);
    }

    /**
     * Overload that takes several values for one key; withParameter below passes a single string
     * to the other addParam overload.
     */
    public static RequestDefinition withParameters(RequestDefinition request, String key, Seq values) {
        return PlayHttpGateway.instance.addParam(request, key, values);
    }

    public static  RequestDefinition withParameter(RequestDefinition request,  String key, String value) {
        return PlayHttpGateway.instance.addParam(request, key, value);
    }

    public static Iterator iterateParameters(RequestDefinition request) {
        return PlayHttpGateway.instance.listEntries(request);
    }

    public static Option findParameter(RequestDefinition request, String key) {
        return PlayHttpGateway.instance.findEntry(request, key);
    }

    /**
     * Reads the values stored under fieldName in the JSON body, through listValues.
     */
    public static List splitValues(String body, String fieldName) {
        return PlayHttpGateway.instance.listValues(body, fieldName);
    }

    public static OAuthCalculator createOAuthCalculator(OAuthSignatureData oAuthData) {
        return PlayHttpGateway.instance.toOAuthCalculator(oAuthData);
    }
}
