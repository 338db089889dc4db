/*
 * Translates between the api_v1 types that connectors see and the internal model types, in both
 * directions, through one shared instance with no instance fields. Plain fields are copied
 * positionally into constructors, and enum-like values are matched either by constant name or by
 * explicit if chains. Nested lists are converted element by element through small Function1
 * classes such as ActionRequestConverter and NotificationConverter, which call back into INSTANCE.
 * The static wrappers in CloudConverters also reach the mapper through INSTANCE.
 */
package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.AbstractCloudHandler;
import com.samsung.sami.cloudconnector.model.Action;
import com.samsung.sami.cloudconnector.model.ActionRequestRecord;
import com.samsung.sami.cloudconnector.model.ActionResponseRecord;
import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.ByExternalDeviceIdSelector;
import com.samsung.sami.cloudconnector.model.BySamiDeviceIdSelector;
import com.samsung.sami.cloudconnector.model.CloudConfig;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.DeviceSelector2;
import com.samsung.sami.cloudconnector.model.Event2;
import com.samsung.sami.cloudconnector.model.EventOrigin;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.HttpMethod2;
import com.samsung.sami.cloudconnector.model.NoDeviceSelector;
import com.samsung.sami.cloudconnector.model.NotificationResponse2;
import com.samsung.sami.cloudconnector.model.Operation;
import com.samsung.sami.cloudconnector.model.RequestDefinition;
import com.samsung.sami.cloudconnector.model.ApiResponse;
import com.samsung.sami.cloudconnector.model.OAuthSignatureData;
import com.samsung.sami.cloudconnector.model.DeviceEntry;
import com.samsung.sami.cloudconnector.api_v1.ActionDef;
import com.samsung.sami.cloudconnector.api_v1.ActionRequest;
import com.samsung.sami.cloudconnector.api_v1.ActionResponse;
import com.samsung.sami.cloudconnector.api_v1.AuthType;
import com.samsung.sami.cloudconnector.api_v1.ByExternalDeviceId;
import com.samsung.sami.cloudconnector.api_v1.BySamiDeviceId;
import com.samsung.sami.cloudconnector.api_v1.CloudConnector;
import com.samsung.sami.cloudconnector.api_v1.Context;
import com.samsung.sami.cloudconnector.api_v1.Credentials;
import com.samsung.sami.cloudconnector.api_v1.DeviceInfo;
import com.samsung.sami.cloudconnector.api_v1.DeviceSelector;
import com.samsung.sami.cloudconnector.api_v1.Event;
import com.samsung.sami.cloudconnector.api_v1.Failure;
import com.samsung.sami.cloudconnector.api_v1.HttpMethod;
import com.samsung.sami.cloudconnector.api_v1.NoDeviceSelector$;
import com.samsung.sami.cloudconnector.api_v1.NotificationResponse;
import com.samsung.sami.cloudconnector.api_v1.Phase;
import com.samsung.sami.cloudconnector.api_v1.RequestDef;
import com.samsung.sami.cloudconnector.api_v1.Response;
import com.samsung.sami.cloudconnector.api_v1.SignatureDataForOAuth;
import com.samsung.sami.cloudconnector.api_v1.ThirdPartyNotification;

import java.util.List;

import scala.MatchError;
import scala.collection.JavaConverters$;
import scala.collection.TraversableLike;
import scala.collection.mutable.Buffer;
import scala.collection.mutable.Buffer$;

/**
  * ApiMapper collects converters, that maps internal connector model  via adapters
  * into external API and vice versa.
*/
public final class ApiMapper {

    /**
     * The only instance, since the constructor is private; the converter classes and
     * CloudConverters all go through it.
     */
    final public static ApiMapper INSTANCE = new ApiMapper();

    /**
     * Returns a ConnectorAdapter built around the given connector instead of copying its fields.
     */
    final public AbstractCloudHandler toInternalConnector(CloudConnector connector) {
        return new ConnectorAdapter(connector);
    }

    /**
     * The HTTP method crosses by constant name, so every api_v1 HttpMethod constant needs an
     * HttpMethod2 constant spelled the same. The signature container is mapped with
     * SignatureConverter, which applies toInternalSignature to its content. Other fields are
     * positional, so their order must follow the RequestDefinition constructor.
     */
    final public RequestDefinition toInternalRequestDef(RequestDef requestDef) {
        return
          new RequestDefinition(
                  requestDef.url()
                , HttpMethod2.valueOf(requestDef.method().name())
                , requestDef.queryParams()
                , requestDef.headers()
                , requestDef.bodyParams()
                , requestDef.contentType()
                , requestDef.content()
                , requestDef.signature().<OAuthSignatureData>map(new SignatureConverter())
          );
    }

    /**
     * Arguments are positional (client id, client secret, user token, user secret);
     * SignatureCopier passes values through this method and toApiSignature, so the two must stay
     * symmetric.
     */
    final public OAuthSignatureData toInternalSignature(SignatureDataForOAuth signature) {
        return
          new OAuthSignatureData(
                  signature.clientId()
                , signature.clientSecret()
                , signature.userToken()
                , signature.userSecret()
          );
    }

    /**
     * The event kind maps to EventOrigin by constant name; ts and payload are copied as they are.
     */
    final public Event2 toInternalEvent(Event event) {
        return
          new Event2(
                  event.ts()
                , event.payload()
                , EventOrigin.valueOf(event.kind().name())
          );
    }

    final public Failure2 toInternalFailure(Failure failure) {
        return new Failure2(failure.txt(), failure.cause());
    }

    /**
     * Credentials are nested, so this delegates to toInternalCredentials; toApiDeviceInfo mirrors
     * it with toApiCredentials.
     */
    final public DeviceInfo2 toInternalDeviceInfo(DeviceInfo deviceInfo) {
          return new DeviceInfo2(
                  deviceInfo.did()
                , deviceInfo.extId()
                , toInternalCredentials(deviceInfo.credentials())
                , deviceInfo.cloudId()
                , deviceInfo.userData()
          );
    }

    /**
     * AuthType2.valueOf on the kind's name requires the two auth enums to share constant names;
     * the opposite direction uses the if chain in toApiAuthType instead.
     */
    final public CloudConfig toInternalCredentials(Credentials credentials) {
    return
        new CloudConfig(
                AuthType2.valueOf(credentials.kind().name())
                , credentials.secret()
                , credentials.token()
                , credentials.refreshToken()
                , credentials.tokenType()
                , credentials.permissions()
                , credentials.expiresAt()
        );
  }

    /**
     * The Java list of notifications is viewed as a Scala Buffer, mapped with
     * NotificationConverter into a new Buffer of DeviceEntry in the same order, then wrapped back
     * as a java.util.List; an empty list gives an empty list. The callback response container is
     * mapped with ResponseConverter.
     */
    final public NotificationResponse2 toInternalNotificationResponse(NotificationResponse response) {
        return new NotificationResponse2(
                (List) JavaConverters$.MODULE$.bufferAsJavaListConverter(
                     (Buffer) ((TraversableLike) JavaConverters$.MODULE$.asScalaBufferConverter(response.thirdPartyNotifications())
                         .asScala())
                     .map(new NotificationConverter(), Buffer$.MODULE$.canBuildFrom())
                ).asJava(),

                response.responseToCallback().<ApiResponse>map(new ResponseConverter())
        );
    }

    /**
     * Same list round trip, with each RequestDef going through NotificationRequestDefConverter;
     * the selector argument is evaluated first, so an unknown selector aborts the whole
     * notification before any request is converted.
     */
    final public DeviceEntry toInternalNotification(ThirdPartyNotification notification) {
        return new DeviceEntry(
                toInternalSelector(notification.selector()),
                (List) JavaConverters$.MODULE$.bufferAsJavaListConverter((Buffer) ((TraversableLike) JavaConverters$.MODULE$.asScalaBufferConverter(notification.requestsOfData())
                                                             .asScala())
                                                             .map(new NotificationRequestDefConverter(),
                                                                  Buffer$.MODULE$.canBuildFrom()))
                        .asJava(),

                notification.dataProvided()
        );
    }

    /**
     * The NoDeviceSelector singleton is tested by equality first, then the two typed selectors by
     * instanceof, copying their id and cloudId. For example a BySamiDeviceId yields a
     * BySamiDeviceIdSelector with the same did and cloudId. Any other value, null included,
     * reaches the MatchError, the error a Scala match with no matching case throws.
     */
    final public DeviceSelector2 toInternalSelector(DeviceSelector selector) {
        DeviceSelector2 result;

        if (NoDeviceSelector$.MODULE$.equals(selector)) {
            result = NoDeviceSelector.INSTANCE;

        } else if (selector instanceof BySamiDeviceId) {
            BySamiDeviceId typed = (BySamiDeviceId) selector;
            result = new BySamiDeviceIdSelector(
                    typed.did(),
                    typed.cloudId()
            );
        } else if (selector instanceof ByExternalDeviceId) {
            ByExternalDeviceId typed = (ByExternalDeviceId) selector;
            result = new ByExternalDeviceIdSelector(
                    typed.extId(),
                    typed.cloudId()
            );
        } else {
            throw new MatchError(selector);
        }
        return result;
    }

    final public ActionResponseRecord toInternalActionResponse(ActionResponse response) {
        return new ActionResponseRecord(
                (List) JavaConverters$.MODULE$.bufferAsJavaListConverter(
                    (Buffer) ((TraversableLike) JavaConverters$.MODULE$.asScalaBufferConverter(response.actionRequests())
                        .asScala())
                        .map(new ActionRequestConverter(),
                             Buffer$.MODULE$.canBuildFrom()))
                        .asJava()
        );
    }

    /**
     * Selector conversion can throw MatchError; each request definition then passes through
     * ActionRequestDefConverter in list order, and dataProvided is copied unchanged.
     */
    final public ActionRequestRecord toInternalActionRequest(ActionRequest request) {
        return new ActionRequestRecord(
                toInternalSelector(request.selector()),

                (List) JavaConverters$.MODULE$.bufferAsJavaListConverter((Buffer) ((TraversableLike) JavaConverters$.MODULE$.asScalaBufferConverter(request.requestsOfData())
                        .asScala())
                        .map(new ActionRequestDefConverter(),
                             Buffer$.MODULE$.canBuildFrom()))
                        .asJava(),

                request.dataProvided()
        );
    }

    /**
     * Copies sdid, ddid, ts, name and params positionally; toApiActionDef is the inverse.
     */
    final public Action toInternalActionDef(ActionDef actionDef) {
        return new Action(
                actionDef.sdid(),
                actionDef.ddid(),
                actionDef.ts(),
                actionDef.name(),
                actionDef.params()
     );
    }

    /**
     * toApiResponse reverses this, reading the same three values through getStatusCode,
     * getContentType and getBody.
     */
    final public ApiResponse toInternalResponse(Response response) {
        return new ApiResponse(response.status(), response.contentType(), response.content());
    }

  /******
    * Converters from internal format into external format
   *****/

    final public Context toApiContext(ConnectorHandler context) {
        // Returns a live view, not a snapshot: ContextAdapter reads each value from the handler on
        // every call.
        return new ContextAdapter(context);
    }

    /**
     * The method is first normalised to HttpMethod2 by name, then mapped by the chain in
     * toApiMethod. getFormFields and getBody fill the positions that bodyParams and content take
     * in toInternalRequestDef, and the signature container is mapped with SignatureCopier.
     */
    final public RequestDef toApiRequestDef(RequestDefinition requestDef) {
        return new RequestDef(
                     requestDef.getUrl()
                   , toApiMethod(HttpMethod2.valueOf(requestDef.getMethod().name()))
                   , requestDef.getQueryParams()
                   , requestDef.getHeaders()
                   , requestDef.getFormFields()
                   , requestDef.getContentType()
                   , requestDef.getBody()
                   , requestDef.getSignature().<SignatureDataForOAuth>map(new SignatureCopier())
        );
    }

    /**
     * Builds a new API signature from the four getters; SignatureCopier uses it on both of its
     * outer legs.
     */
    final public SignatureDataForOAuth toApiSignature(OAuthSignatureData signature) {
        return new SignatureDataForOAuth(
                signature.getConsumerKey(),
                signature.getConsumerSecret(),
                signature.getToken(),
                signature.getTokenSecret()
        );
    }

    final public DeviceInfo toApiDeviceInfo(DeviceInfo2 deviceInfo) {
        return
          new DeviceInfo(
                  deviceInfo.getDid()
                , deviceInfo.getExtId()
                , toApiCredentials(deviceInfo.getCredentials())
                , deviceInfo.getCloudId()
                , deviceInfo.getUserData()
          );
    }

    /**
     * The kind is converted to AuthType2 by constant name, then mapped by toApiAuthType, which
     * falls back to OAuth2.
     */
    final public Credentials toApiCredentials(CloudConfig credentials) {
        return
          new Credentials(
                  toApiAuthType(AuthType2.valueOf(credentials.getKind().name()))
                , credentials.getSecret()
                , credentials.getToken()
                , credentials.getRefreshToken()
                , credentials.getTokenType()
                , credentials.getPermissions()
                , credentials.getExpiresAt()
          );
    }

    /**
     * Starts from Get and overrides it for eight other constants, so Get, null or any constant
     * outside the chain all give HttpMethod.Get. Example: Patch yields HttpMethod.Patch, null
     * yields HttpMethod.Get. equals is called on the known constant, so a null argument cannot
     * throw.
     */
    final public HttpMethod toApiMethod(HttpMethod2 method) {
        HttpMethod result = HttpMethod.Get;

        if (HttpMethod2.Delete.equals(method)) {
            result = HttpMethod.Delete;
        } else if (HttpMethod2.Post.equals(method)) {
            result = HttpMethod.Post;
        } else if (HttpMethod2.Put.equals(method)) {
            result = HttpMethod.Put;
        } else if (HttpMethod2.Head.equals(method)) {
            result = HttpMethod.Head;
        } else if (HttpMethod2.Patch.equals(method)) {
            result = HttpMethod.Patch;
        } else if (HttpMethod2.Options.equals(method)) {
            result = HttpMethod.Options;
        } else if (HttpMethod2.Trace.equals(method)) {
            result = HttpMethod.Trace;
        } else if (HttpMethod2.Connect.equals(method)) {
            result = HttpMethod.Connect;
        }

        return result;
    }

    /**
     * Only None and OAuth1 are tested, so OAuth2, null or any other AuthType2 value returns
     * AuthType.OAuth2.
     */
    final public AuthType toApiAuthType(AuthType2 auth) {
        AuthType result = AuthType.OAuth2;

        if (AuthType2.None.equals(auth)) {
            result = AuthType.None;
        } else if (AuthType2.OAuth1.equals(auth)) {
            result = AuthType.OAuth1;
        }

        return result;
    }

    /**
     * Six operations have a matching Phase; any other Operation, or null, yields Phase.undef
     * rather than an error. Example: Operation.refreshToken gives Phase.refreshToken.
     */
    final public Phase toApiPhase(Operation phase) {
        Phase result = Phase.undef;

        if (Operation.fetch.equals(phase)) {
            result = Phase.fetch;
        } else if (Operation.getOauth2Code.equals(phase)) {
            result = Phase.getOauth2Code;
        } else if (Operation.getOauth2Token.equals(phase)) {
            result = Phase.getOauth2Token;
        }  else if (Operation.refreshToken.equals(phase)) {
            result = Phase.refreshToken;
        } else if (Operation.subscribe.equals(phase)) {
            result = Phase.subscribe;
        } else if (Operation.unsubscribe.equals(phase)) {
            result = Phase.unsubscribe;
        }

        return result;
    }

    final public Response toApiResponse(ApiResponse response) {
        return new Response(response.getStatusCode(), response.getContentType(), response.getBody());
    }

    /**
     * Inverse of toInternalActionDef, reading the same five fields through getters.
     */
    final public ActionDef toApiActionDef(Action actionDef) {
        return new ActionDef(
                     actionDef.getSdid()
                   , actionDef.getDdid()
                   , actionDef.getTs()
                   , actionDef.getName()
                   , actionDef.getParams()
        );
    }

    private ApiMapper() {}
}
