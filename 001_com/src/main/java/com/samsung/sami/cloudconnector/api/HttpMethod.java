/*
 * Nine HTTP request methods; valueOf expects this capitalised spelling, such as Get.
 */
package com.samsung.sami.cloudconnector.api;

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
