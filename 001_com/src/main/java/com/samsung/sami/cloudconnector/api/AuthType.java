package com.samsung.sami.cloudconnector.api;

/**
 * How a cloud authorizes access to a user's data.
 */
public enum AuthType {
    None,
    OAuth1,
    OAuth2
}
