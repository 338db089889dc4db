/*
 * Signs a RequestDefinition with HMAC-SHA1 through OAuthSignatureCalculator and returns seven
 * oauth_ values. The add methods merge those values into either the request's query parameters or
 * its headers. buildOAuthParams turns the request's query parameters and form fields into Param
 * lists and signs them together with the upper-cased method and the parsed URL. It then packages
 * the signature with the key, token, nonce, timestamp and version. Both add methods return a new
 * RequestDefinition and leave the one they were given unchanged.
 */
package com.samsung.sami.cloudconnector.model;

import com.ning.http.client.Param;
import com.ning.http.client.oauth.ConsumerKey;
import com.ning.http.client.oauth.OAuthSignatureCalculator;
import com.ning.http.client.oauth.RequestToken;
import com.ning.http.client.uri.Uri;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OAuthSigner {
 public static Logger logger;

 public OAuthSigner() {
 }

 /**
  * The OAuth map is merged last, so an oauth_ entry replaces any query parameter of the same name.
  */
 public static RequestDefinition addOAuthParams(RequestDefinition request, String consumerKey, String consumerSecret, String token, String tokenSecret) {
    return request.mergeQueryParams(buildOAuthParams(request, consumerKey, consumerSecret, token, tokenSecret));
 }

 /**
  * Each of the seven oauth_ entries becomes a separate header, merged over the existing headers,
  * so a header of the same name is replaced.
  */
 public static RequestDefinition addOAuthHeaders(RequestDefinition request, String consumerKey, String consumerSecret, String token, String tokenSecret) {
    return request.mergeHeaders(buildOAuthParams(request, consumerKey, consumerSecret, token, tokenSecret));
 }

    /**
     * The request's query parameters and form fields must not be null, since their sizes and
     * entries are read. The timestamp is in seconds, so 12,345 ms of epoch time gives 12.
     */
    public static Map buildOAuthParams(RequestDefinition request, String consumerKey, String consumerSecret, String token, String tokenSecret) {
    try {
    ConsumerKey oauthConsumerKey = new ConsumerKey(consumerKey, consumerSecret);
    RequestToken oauthToken = new RequestToken(token, tokenSecret);
    OAuthSignatureCalculator calculator = new OAuthSignatureCalculator(oauthConsumerKey, oauthToken);
    Long timestamp = System.currentTimeMillis() / 1000L;
    // The timestamp is in seconds and the nonce is random, so two requests signed in the same
    // second differ. The returned entries must carry exactly the values that were signed.
    String nonce = UUID.randomUUID().toString().replace("-", "");
    // Each key and value is cast to String, so a non-String value throws ClassCastException, which
    // the catch below rethrows unchanged.
    List queryParams = new ArrayList(request.getQueryParams().size());
    for (Map.Entry entry : (Set<Map.Entry>)request.getQueryParams().entrySet()) {
       queryParams.add(new Param((String) entry.getKey(), (String) entry.getValue()));
    }
    List formParams = new ArrayList(request.getFormFields().size());
    for (Map.Entry entry : (Set<Map.Entry>)request.getFormFields().entrySet()) {
       formParams.add(new Param((String) entry.getKey(), (String) entry.getValue()));
    }
    Uri uri = Uri.create(request.getUrl());
    // The method's toString is upper-cased before signing, so a method whose toString is "Get" is
    // signed as "GET".
    String signature = calculator.calculateSignature(request.getMethod().toString().toUpperCase(), uri, timestamp, nonce, formParams, queryParams);

        Map params = new HashMap();
        // The consumer key and the token are URL-encoded as UTF-8 before they are placed in the
        // map.
        params.put("oauth_consumer_key", URLEncoder.encode(oauthConsumerKey.getKey(), "UTF-8"));
        params.put("oauth_nonce", nonce);
        params.put("oauth_signature", signature);
        params.put("oauth_signature_method", "HMAC-SHA1");
        params.put("oauth_timestamp", timestamp.toString());
        params.put("oauth_token", URLEncoder.encode(oauthToken.getKey(), "UTF-8"));
        params.put("oauth_version", "1.0");
        return params;
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
 }

 // Rethrows any throwable, checked ones included, without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
 }

 static {
    logger = LoggerFactory.getLogger(OAuthSigner.class.getName());
 }
}
