package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.AuthRequest;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;

import scala.concurrent.Future;

/**
 * Produces device credentials, either from a redirect URI plus auth request or from a stored
 * device id.
 */
public interface CloudAuthorizer {
    Future<DeviceInfo2> authorize(String redirectUri, AuthRequest code);
    Future<DeviceInfo2> loadAuth(String did);
}
