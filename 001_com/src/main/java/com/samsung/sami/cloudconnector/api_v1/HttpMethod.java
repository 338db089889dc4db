package com.samsung.sami.cloudconnector.api_v1;

/** api_v1 copy of the api enum of the same name.
 */
public enum HttpMethod {
    Get,
    Post,
    Put,
    Delete,
    Head,
    Patch,
    Options,
    Trace,
    Connect;

}
