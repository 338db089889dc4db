package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.AbstractCloudHandler;
import com.samsung.sami.cloudconnector.model.Action;
import com.samsung.sami.cloudconnector.model.ActionRequestRecord;
import com.samsung.sami.cloudconnector.model.ActionResponseRecord;
import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConfig;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.DeviceSelector2;
import com.samsung.sami.cloudconnector.model.Event2;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.HttpMethod2;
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
import com.samsung.sami.cloudconnector.api_v1.CloudConnector;
import com.samsung.sami.cloudconnector.api_v1.Context;
import com.samsung.sami.cloudconnector.api_v1.Credentials;
import com.samsung.sami.cloudconnector.api_v1.DeviceInfo;
import com.samsung.sami.cloudconnector.api_v1.DeviceSelector;
import com.samsung.sami.cloudconnector.api_v1.Event;
import com.samsung.sami.cloudconnector.api_v1.Failure;
import com.samsung.sami.cloudconnector.api_v1.HttpMethod;
import com.samsung.sami.cloudconnector.api_v1.NotificationResponse;
import com.samsung.sami.cloudconnector.api_v1.Phase;
import com.samsung.sami.cloudconnector.api_v1.RequestDef;
import com.samsung.sami.cloudconnector.api_v1.Response;
import com.samsung.sami.cloudconnector.api_v1.SignatureDataForOAuth;
import com.samsung.sami.cloudconnector.api_v1.ThirdPartyNotification;

/**
  * Converts between internal connector model and API v1 types
  */
public final class CloudConverters {


    /**
     * Every converter here hands the work to ApiMapper.INSTANCE and adds no null checks of its
     * own.
     */
    public static ActionDef toApiActionDef(Action action) {
        return ApiMapper.INSTANCE.toApiActionDef(action);
    }

    public static Response toApiResponse(ApiResponse response) {
        return ApiMapper.INSTANCE.toApiResponse(response);
    }

    /**
     * Any operation without a matching phase, and null, comes back as Phase.undef.
     */
    public static Phase toApiPhase(Operation phase) {
        return ApiMapper.INSTANCE.toApiPhase(phase);
    }

    /**
     * Any value other than None or OAuth1, and null, maps to OAuth2.
     */
    public static AuthType toApiAuthType(AuthType2 authType) {
        return ApiMapper.INSTANCE.toApiAuthType(authType);
    }

    /**
     * A null method or one that is not listed maps to Get.
     */
    public static HttpMethod toApiMethod(HttpMethod2 method) {
        return ApiMapper.INSTANCE.toApiMethod(method);
    }

    /**
     * The auth kind is resolved by constant name, then mapped through toApiAuthType.
     */
    public static Credentials toApiCredentials(CloudConfig credentials) {
        return ApiMapper.INSTANCE.toApiCredentials(credentials);
    }

    /**
     * The nested credentials are converted as well, not passed through.
     */
    public static DeviceInfo toApiDeviceInfo(DeviceInfo2 deviceInfo) {
        return ApiMapper.INSTANCE.toApiDeviceInfo(deviceInfo);
    }

    public static SignatureDataForOAuth toApiSignature(OAuthSignatureData signature) {
        return ApiMapper.INSTANCE.toApiSignature(signature);
    }

    /**
     * The method goes through toApiMethod; a present signature goes through SignatureCopier, and
     * an absent one stays absent.
     */
    public static RequestDef toApiRequestDef(RequestDefinition requestDef) {
        return ApiMapper.INSTANCE.toApiRequestDef(requestDef);
    }

    /**
     * The returned ContextAdapter reads the handler on each call, so it reflects later changes to
     * the handler.
     */
    public static Context toApiContext(ConnectorHandler context) {
        return ApiMapper.INSTANCE.toApiContext(context);
    }

    /************************************************************************
      *
      * Converters  from public API -> internal representation
      *
      ************************************************************************/

    /**
      * Convert from API to internal action response.
      *
      * @param response action response
      */
    public static ActionResponseRecord toInternalActionResponse(ActionResponse response) {
        // Each nested action request is converted, in order, into a new Java list.
        return ApiMapper.INSTANCE.toInternalActionResponse(response);
    }

    /**
      * Convert from API to internal action request.
      */
    public static ActionRequestRecord toInternalActionRequest(ActionRequest request) {
        // The selector and every nested request definition are converted; dataProvided is passed
        // through as is.
        return ApiMapper.INSTANCE.toInternalActionRequest(request);
    }

    /**
      * Convert from API to internal action definition.
      */
    public static Action toInternalActionDef(ActionDef action) {
        return ApiMapper.INSTANCE.toInternalActionDef(action);
    }


    /**
      * Convert from API to internal representation of API response.
      */
    public static ApiResponse toInternalResponse(Response rsp) {
        return ApiMapper.INSTANCE.toInternalResponse(rsp);
    }

    /**
      * Convert from API to internal DeviceSelector
      */
    public static DeviceSelector2 toInternalSelector(DeviceSelector selector) {
        // Throws scala.MatchError for null or for a selector type it does not recognise.
        return ApiMapper.INSTANCE.toInternalSelector(selector);
    }

    /**
      * Convert from API to internal representation of ThirdPartyNotification
      */
    public static DeviceEntry toInternalNotification(ThirdPartyNotification notification) {
        // Each requested data definition is converted in list order.
        return ApiMapper.INSTANCE.toInternalNotification(notification);
    }

    /**
      * Convert from API to internal representation of NotificationResponse
      */
    public static NotificationResponse2 toInternalNotificationResponse(NotificationResponse response) {
        // An absent callback response stays absent; a present one is converted.
        return ApiMapper.INSTANCE.toInternalNotificationResponse(response);
    }


    /**
      * Converter from external format to internal format for authentication config
      *
      * @param credentials - credentials in external format
      * @return credentials in internal format
      */
    public static CloudConfig toInternalCredentials(Credentials credentials) {
        // The auth kind is looked up by constant name, so both auth enums need matching names.
        return ApiMapper.INSTANCE.toInternalCredentials(credentials);
    }

    /**
      * Converter from external format to internal format for device info
      */
    public static DeviceInfo2 toInternalDeviceInfo(DeviceInfo deviceInfo) {
        return ApiMapper.INSTANCE.toInternalDeviceInfo(deviceInfo);
    }

    /**
      * Converter from external format to internal format for failures
      */
    public static Failure2 toInternalFailure(Failure failure) {
        return ApiMapper.INSTANCE.toInternalFailure(failure);
    }

    /**
      * Converter from external format to internal format for events
      */
    public static Event2 toInternalEvent(Event event) {
        // The event kind is matched to EventOrigin by constant name.
        return ApiMapper.INSTANCE.toInternalEvent(event);
    }

    /**
      * Converter from external format to internal format for signature
      */
    public static OAuthSignatureData toInternalSignature(SignatureDataForOAuth signature) {
        return ApiMapper.INSTANCE.toInternalSignature(signature);
    }


    /**
      * Converter from external format to internal format for CloudRequest
      * @param requestDef - request definition in external format
      * @return request definition in internal format
      */
    public static RequestDefinition toInternalRequestDef(RequestDef requestDef) {
        // The HTTP method is matched by constant name; an absent signature stays absent.
        return ApiMapper.INSTANCE.toInternalRequestDef(requestDef);
    }

    /**
      * Converter from external format of connector to internal
      */
    public static AbstractCloudHandler toInternalConnector(CloudConnector connector) {
        // A new ConnectorAdapter is built around the connector on every call.
        return ApiMapper.INSTANCE.toInternalConnector(connector);
    }

}
