/*
 * Bridges incoming Play requests, the RequestDefinition model and outgoing Play WS calls.
 * toRequest turns a Play Request into a definition, reducing form, multipart, JSON, text, XML or
 * raw bodies to one string. buildWsRequest and execute turn a definition back into a WS call,
 * signed when a signature is present; per-method mapper classes turn each response into an
 * ApiResponse by calling back into toResponse. The body of a definition also serves as a JSON map
 * of string lists, which parseBody, addParam, listEntries, findEntry and listValues read and
 * rewrite. The only state is the logger and the static instance that the helper function classes
 * reach through.
 */
package com.samsung.sami.cloudconnector.auth;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.EmptyValues;
import com.samsung.sami.cloudconnector.model.FileKeyConfig;
import com.samsung.sami.cloudconnector.model.HttpMethod2;
import com.samsung.sami.cloudconnector.model.OAuthSignatureData;
import com.samsung.sami.cloudconnector.core.RequestDefaults;
import com.samsung.sami.cloudconnector.model.RequestDefinition;
import com.samsung.sami.cloudconnector.model.RequestRegistry;

import play.api.Play$;
import play.api.http.Writeable$;
import play.api.libs.iteratee.Enumerator$;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsSuccess;
import play.api.libs.json.Json$;
import play.api.libs.json.Writes$;
import play.api.libs.oauth.ConsumerKey;
import play.api.libs.oauth.OAuthCalculator;
import play.api.libs.oauth.RequestToken;
import play.api.libs.ws.WS$;
import play.api.libs.ws.WSRequest;
import play.api.libs.ws.WSResponse;
import play.api.mvc.AnyContentAsFormUrlEncoded;
import play.api.mvc.AnyContentAsJson;
import play.api.mvc.AnyContentAsMultipartFormData;
import play.api.mvc.AnyContentAsRaw;
import play.api.mvc.AnyContentAsText;
import play.api.mvc.AnyContentAsXml;
import play.api.mvc.Codec$;
import play.api.mvc.Headers;
import play.api.mvc.MultipartFormData;
import play.api.mvc.Request;
import play.api.mvc.ResponseHeader$;
import play.api.mvc.Result;
import play.api.mvc.Result$;

import scala.MatchError;
import scala.Option;
import scala.Predef$;
import scala.Predef$ArrowAssoc$;
import scala.StringContext;
import scala.Tuple2;
import scala.collection.Iterable$;
import scala.collection.IterableLike;
import scala.collection.JavaConverters$;
import scala.collection.MapLike;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Map$;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.util.Success;
import scala.util.Try;
import scala.util.Try$;

public final class PlayHttpGateway implements RequestRegistry {
    public Logger getLogger() {
        return this.logger;
    }

    // Folds every form field into the JSON body of a request definition built from the defaults.
    private String encodeParams(final Map<String, Seq<String>> data) {
        // The body starts as "{}" so that the first fold step has a JSON object to parse. Each
        // later step reparses and reserialises the whole body, so the work grows with the number
        // of fields. A parser exception is caught inside parseBody, so a step never throws on bad
        // JSON.
        final RequestDefinition defaults = new RequestDefinition(
                "",
                RequestDefaults.instance.fallbackMethod(),
                RequestDefaults.instance.fallbackQueryParams(),
                RequestDefaults.instance.fallbackHeaders(),
                RequestDefaults.instance.fallbackFormFields(),
                RequestDefaults.instance.fallbackContentType(),
                "{}",
                RequestDefaults.instance.fallbackSignature()
        );
        return ((RequestDefinition) data.foldLeft(defaults, new ParamFolder())).getBody();
    }

    /**
     * Writes a map of string lists as a JSON object of string arrays; for example, key a with
     * values 1 and 2 becomes {"a":["1","2"]}.
     */
    private String toJson(final Map entries) {
        return Json$.MODULE$.toJson(entries, Writes$.MODULE$.mapWrites(Writes$.MODULE$.traversableWrites(Writes$.MODULE$.StringWrites()))).toString();
    }

    /**
     * Only the file parts are folded, through FilePartAppender, starting from a definition with an
     * empty URL; the non-file data parts of the multipart body are not read here.
     */
    private String encodeMultipart(final MultipartFormData data) {
        final RequestDefinition defaults = new RequestDefinition("");
        return ((RequestDefinition) data.files().foldLeft(defaults, new FilePartAppender())).getBody();
    }

    /**
     * Both kinds of failure, an exception caught by Try and a JsResult that is not a JsSuccess,
     * end in a warning and an empty map. Callers such as addParam and findEntry therefore treat an
     * unreadable body as having no entries.
     */
    public Map<String, Seq<String>> parseBody(final String content) {
        final Try readResult = Try$.MODULE$.apply(new JsonMapParser(content));

        if (readResult instanceof Success) {
            final Success successResult = (Success) readResult;
            final JsResult result = (JsResult) successResult.value();

            if (result instanceof JsSuccess) {
                final JsSuccess success = (JsSuccess) result;
                return (Map<String, Seq<String>>) success.value();
            }
        }

        this.getLogger().warn("Could not deserialize request content, error : $s");
        return Predef$.MODULE$.Map().empty();
    }

    /**
     * The content type is the Content-Type header passed through StringTrimmer, or the value from
     * BlankStringSupplier when the header is absent; status and body are copied unchanged.
     */
    public ApiResponse toResponse(final WSResponse response) {
        return new ApiResponse(response.status(), (String) response.header("Content-Type").map(new StringTrimmer()).getOrElse(new BlankStringSupplier()), response.body());
    }

    /**
     * Builds a definition that mirrors the incoming request. Form fields stay empty because form
     * data is moved into the body instead.
     */
    public RequestDefinition toRequest(final Request request) {
        final String rawMethod = request.method();

        final HttpMethod2 method;

        // Method names are matched case-sensitively against nine HTTP verbs; anything else, such
        // as "get", throws MatchError.
        if ("POST".equals(rawMethod)) {
            method = HttpMethod2.Post;
        } else if ("GET".equals(rawMethod)) {
            method = HttpMethod2.Get;
        } else if ("PUT".equals(rawMethod)) {
            method = HttpMethod2.Put;
        } else if ("DELETE".equals(rawMethod)) {
            method = HttpMethod2.Delete;
        } else if ("HEAD".equals(rawMethod)) {
            method = HttpMethod2.Head;
        } else if ("PATCH".equals(rawMethod)) {
            method = HttpMethod2.Patch;
        } else if ("OPTIONS".equals(rawMethod)) {
            method = HttpMethod2.Options;
        } else if ("TRACE".equals(rawMethod)) {
            method = HttpMethod2.Trace;
        } else if ("CONNECT".equals(rawMethod)) {
            method = HttpMethod2.Connect;
        } else {
            throw new MatchError(rawMethod);
        }

        final Object rawBody = request.body();

        final String body;

        // Plain strings are tested first. Form and multipart bodies become JSON built from their
        // fields, JSON, text and XML bodies use their own string forms, and any other type falls
        // back to toString.
        if (rawBody instanceof String) {
            body = (String) rawBody;
        } else if (rawBody instanceof AnyContentAsFormUrlEncoded) {
            body = encodeParams(((AnyContentAsFormUrlEncoded) rawBody).data());
        } else if (rawBody instanceof AnyContentAsMultipartFormData) {
            body = encodeMultipart(((AnyContentAsMultipartFormData) rawBody).mdf());
        } else if (rawBody instanceof AnyContentAsJson) {
            body = ((AnyContentAsJson) rawBody).json().toString();
        } else if (rawBody instanceof AnyContentAsText) {
            body = ((AnyContentAsText) rawBody).txt();
        } else if (rawBody instanceof AnyContentAsXml) {
            body = ((AnyContentAsXml) rawBody).xml().toString();
        } else if (rawBody instanceof AnyContentAsRaw) {
            body = ((AnyContentAsRaw) rawBody).raw().toString();
        } else {
            body = rawBody.toString();
        }

        final Map<String, Seq<String>> rawQueryParams = request.queryString();
        // Each query entry, whose values may repeat, is turned into a single string pair by
        // ScopeJoiner before conversion to a java.util.Map.
        final java.util.Map<String, String> queryParams = (java.util.Map<String, String>) JavaConverters$.MODULE$.mapAsJavaMapConverter(this.stringifyValues(rawQueryParams)).asJava();

        final Headers headers = request.headers();
        final java.util.Map<String, String> headerMap = (java.util.Map<String, String>) JavaConverters$.MODULE$.mapAsJavaMapConverter(this.headersToMap(headers)).asJava();

        final java.util.Map<String, String> formFields = EmptyValues.instance.emptyMap();
        final String contentType = (String) request.contentType().getOrElse(new EmptyStringSupplier());
        // The signature always comes from RequestDefaults, never from the incoming request.
        final Option<OAuthSignatureData> signature = RequestDefaults.instance.defaultSignature();

        return new RequestDefinition(request.uri(), method, queryParams, headerMap, formFields, contentType, body, signature);
    }

    /**
     * Returns the prepared request paired with the payload string; the caller chooses the HTTP
     * verb and sends the payload. Headers and query parameters are copied from the definition
     * first, with query pairs passed through StringPairMapper.
     */
    public Tuple2<WSRequest, String> buildWsRequest(final RequestDefinition definition) {
        final WSRequest initialRequest = WS$.MODULE$.url(definition.getUrl(), Play$.MODULE$.current()).
                withHeaders(((MapLike) JavaConverters$.MODULE$.mapAsScalaMapConverter(definition.getHeaders()).asScala()).toSeq()).
                withQueryString((Seq) ((MapLike) JavaConverters$.MODULE$.mapAsScalaMapConverter(definition.getQueryParams()).asScala()).toSeq().map(new StringPairMapper(), Seq$.MODULE$.canBuildFrom()));

        final Tuple2<WSRequest, String> requestWithPayload;
        // The content type must equal multipart/form-data apart from letter case. A value with
        // parameters, such as "multipart/form-data; charset=utf-8", takes the other branch.
        if ("multipart/form-data".equals(definition.getContentType().toLowerCase())) {
            // The same fixed boundary is used for every request, and it must match the one written
            // into the Content-Type header below.
            final String boundary = "--XYZ123--";

            // Each form field becomes one part; the parts are joined by CRLF and closed by the final delimiter.
            final String payload = ((TraversableOnce) ((TraversableOnce) JavaConverters$.MODULE$.mapAsScalaMapConverter(definition.getFormFields()).asScala()).toList().map(
                    new MultipartFieldFormatter(boundary), List$.MODULE$.canBuildFrom())).mkString("", "\r\n", "\r\n--"+boundary+"--");

            // If the fields render as parts A and B, the payload is A, CRLF, B, CRLF, then "--",
            // the boundary and "--". The definition's own body is not sent in this branch. The
            // length header counts UTF-8 bytes rather than characters, so "é" adds 2.
            final WSRequest wsRequest = initialRequest.withHeaders((Seq) Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{
                    Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("Content-Type"), "multipart/form-data; boundary="+boundary),
                    Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("Content-length"), String.valueOf(payload.getBytes(StandardCharsets.UTF_8).length))
            }));

            requestWithPayload = new Tuple2<WSRequest, String>(wsRequest, payload);
        } else {
            // Outside multipart, the body goes first, followed directly by the form fields, each
            // rendered by UrlEncodedPairFormatter and joined by "&". With no form fields, only the
            // body is sent.
            final String payload = definition.getBody() + (
                    ((TraversableOnce) ((TraversableOnce) JavaConverters$.MODULE$.mapAsScalaMapConverter(definition.getFormFields()).asScala()).toList().map(new UrlEncodedPairFormatter(), List$.MODULE$.canBuildFrom())).mkString("&")
            );

            // Only Content-Type is added here, taken verbatim from the definition.
            final WSRequest withHeaders = initialRequest.withHeaders((Seq) Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{
                    Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc("Content-Type"), definition.getContentType())
            }));
            requestWithPayload = new Tuple2<WSRequest, String>(withHeaders, payload);
        }

        return requestWithPayload;
    }

    /**
     * Builds the WS request, signs it when the definition carries a signature, dispatches it by
     * method and returns a future of the mapped ApiResponse.
     */
    public Future<ApiResponse> execute(final RequestDefinition definition, final ExecutionContext ec) {
        final Tuple2<WSRequest, String> requestWithPayload = this.buildWsRequest(definition);

        if (requestWithPayload == null) {
            throw new MatchError(requestWithPayload);
        } else {
            final WSRequest request = requestWithPayload._1();
            final String payload = requestWithPayload._2();
            // A present signature is turned into an OAuthCalculator by OAuthCalculatorFactory and
            // applied by WSRequestSigner. With no signature, RequestSupplier provides the unsigned
            // request.
            final WSRequest signedRequest = (WSRequest) definition.getSignature().map(new OAuthCalculatorFactory()).map(new WSRequestSigner(request)).
                    getOrElse(new RequestSupplier(request));
            final HttpMethod2 method = definition.getMethod();

            final Future<ApiResponse> responseFuture;

            // Only GET, POST, PUT and DELETE are sent. Other methods throw MatchError at once
            // instead of returning a failed future. POST and PUT send the payload as UTF-8 text,
            // while GET and DELETE send no payload.
            if (HttpMethod2.Get.equals(method)) {
                responseFuture = (signedRequest.get()).map(new GetResponseMapper(), ec);
            } else if (HttpMethod2.Post.equals(method)) {
                responseFuture = signedRequest.post(payload, Writeable$.MODULE$.wString(Codec$.MODULE$.utf_8())).map(new PostResponseMapper(), ec);
            } else if (HttpMethod2.Put.equals(method)) {
                responseFuture = signedRequest.put(payload, Writeable$.MODULE$.wString(Codec$.MODULE$.utf_8())).map(new PutResponseMapper(), ec);
            } else if (HttpMethod2.Delete.equals(method)) {
                responseFuture = (signedRequest.delete()).map(new DeleteResponseMapper(), ec);
            } else {
                throw new MatchError(method);
            }

            // Tracing logs the signed URL, headers and query string, then the request before
            // signing together with its payload. The future returned by andThen is not kept, so
            // the caller receives responseFuture itself while HttpResponseLogger runs on
            // completion.
            if (this.getLogger().isTraceEnabled()) {
                this.getLogger().trace(new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"*** url: ", ""})).s(Predef$.MODULE$.genericWrapArray(new Object[]{signedRequest.url()})));
                this.getLogger().trace(new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"*** headers: ", ""})).s(Predef$.MODULE$.genericWrapArray(new Object[]{signedRequest.headers()})));
                this.getLogger().trace(new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"*** query strings: ", ""})).s(Predef$.MODULE$.genericWrapArray(new Object[]{signedRequest.queryString()})));
                this.getLogger().trace(new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"http.request: ", " -- content: \'", "\'"})).s(Predef$.MODULE$.genericWrapArray(new Object[]{request, payload})));
                responseFuture.andThen(new HttpResponseLogger(), ec);
            }

            return responseFuture;
        }
    }

    /**
     * The body bytes use the platform default charset, and the content type is set from
     * getContentType().
     */
    public Result toPlayResult(final ApiResponse response) {
        // The whole body is emitted as a single chunk, and the remaining ResponseHeader and Result
        // arguments take their defaults.
        return new Result(
                ResponseHeader$.MODULE$.apply(response.getStatusCode(), ResponseHeader$.MODULE$.apply$default$2(), ResponseHeader$.MODULE$.apply$default$3()),
                Enumerator$.MODULE$.apply(Predef$.MODULE$.wrapRefArray(new byte[][]{response.getBody().getBytes()})),
                Result$.MODULE$.apply$default$3()
        ).as(response.getContentType());
    }

    /**
     * Reads the body as a JSON map, adds name with its values (replacing any values already stored
     * under that name) and writes the map back as JSON. Every other field of the definition is
     * copied unchanged. If the body cannot be parsed, the result holds only this one entry.
     */
    public RequestDefinition addParam(final RequestDefinition definition, final String name, final Seq<String> values) {
        final Map<String, Seq<String>> defValues = this.parseBody(definition.getBody());
        final Map<String, Seq<String>> updated = (Map<String, Seq<String>>)defValues.$plus(Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(name), values));
        final String json = this.toJson(updated);
        return definition.copy(definition.getUrlValue(), definition.getMethodValue(), definition.getQueryParamsValue(), definition.getHeadersValue(), definition.getFormFieldsValue(),
                definition.getContentTypeValue(), json, definition.getSignatureValue());
    }

    /**
     * Stores one value under the FileKeyConfig prefix followed by name, so value v for name k
     * becomes the entry prefix+k holding the one-element list [v]. findEntry reads it back with
     * the same prefix.
     */
    public RequestDefinition addParam(final RequestDefinition definition, final String name, final String value) {
        return this.addParam(definition, new StringBuilder().append(FileKeyConfig.instance.getPrefix()).append(name).toString(), (Seq<String>)Seq$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new String[]{value})));
    }

    @Override
    public Iterator<String> listEntries(final RequestDefinition definition) {
        return (Iterator<String>) JavaConverters$.MODULE$.asJavaIteratorConverter(((IterableLike) ((TraversableLike) this.parseBody(definition.getBody()).keys().filter(new HasPrefixPredicate())).map(new PrefixStripper(), Iterable$.MODULE$.canBuildFrom())).toIterator()).asJava();
    }

    @Override
    public Option<String> findEntry(final RequestDefinition definition, final String name) {
        final Option values = this.parseBody(definition.getBody()).get(new StringBuilder().append(FileKeyConfig.instance.getPrefix()).append(name).toString());
        return values.flatMap(new FirstElementFinder());
    }

    @Override
    public List<String> listValues(final String body, final String fieldName) {
        return (List<String>) this.parseBody(body).get(fieldName).map(new SeqToJavaList()).getOrElse(new DefaultScopesSupplier());
    }

    /**
     * Pairs the consumer key with its secret and the token with its secret to build the calculator
     * that signs requests in execute.
     */
    public OAuthCalculator toOAuthCalculator(final OAuthSignatureData signature) {
        final ConsumerKey consumerKey = new ConsumerKey(signature.getConsumerKey(), signature.getConsumerSecret());
        final RequestToken requestToken = new RequestToken(signature.getToken(), signature.getTokenSecret());
        return new OAuthCalculator(consumerKey, requestToken);
    }

    /**
     * Maps each entry through ScopeJoiner into a string-to-string map; headersToMap feeds it the
     * multi-valued header map.
     */
    private final Map<String, String> stringifyValues(final Map m) {
        return (Map<String, String>) m.map(new ScopeJoiner(), Map$.MODULE$.canBuildFrom());
    }

    private final Map<String, String> headersToMap(final Headers headers) {
        return this.stringifyValues(headers.toMap());
    }

    private final Logger logger;
    /**
     * Set by the constructor during class initialization. Reading this field from the mapper or
     * folder classes triggers that initialization first.
     */
    public static PlayHttpGateway instance;

    // The single instance registers itself in the constructor.
    static {
        new PlayHttpGateway();
    }

    /**
     * Private, so the static block creates the only instance.
     */
    private PlayHttpGateway() {
        PlayHttpGateway.instance = this;
        this.logger = LoggerFactory.getLogger(this.getClass());
    }
}
