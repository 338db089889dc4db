package com.samsung.sami.cloudconnector.model;

/**
 * HTTP request methods, named in mixed case.
 */
public enum HttpMethod2 {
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
