/*
 * Sits between connector code and the handler: request definitions go through
 * ApiMapper.toInternalRequestDef on each call, while plain content strings pass straight through.
 */
package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.api_v1.RequestDef;
import com.samsung.sami.cloudconnector.api_v1.RequestDefTools;

import java.util.Iterator;
import java.util.List;

import scala.Option;

/**
 * Routes the file and content helpers to the delegate's getRequestDefTools(), converting API request
 * definitions to the internal form first.
 */
final  public class RequestDefToolsAdapter implements RequestDefTools {

    /**
     * context.delegate is read on every call, so the tools object is fetched from the handler
     * afresh each time.
     */
    final private ContextAdapter context;

    final public Iterator listFilesFromMultipartFormData(RequestDef requestDefinition) {
        return context.delegate.getRequestDefTools().listFiles(ApiMapper.INSTANCE.toInternalRequestDef(requestDefinition));
    }

    /**
     * filePath is passed unchanged, and the handler's readFile result is returned as is.
     */
    final public Option readFileFromMultipartFormData(RequestDef requestDefinition, String filePath) {
        return context.delegate.getRequestDefTools().readFile(ApiMapper.INSTANCE.toInternalRequestDef(requestDefinition), filePath);
    }

    final public List getDataFromContent(String content, String contentType) {
        return context.delegate.getRequestDefTools().getDataFromContent(content, contentType);
    }

    public RequestDefToolsAdapter(ContextAdapter context) {
        // Rejects a null context at construction instead of on first use.
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
    }
}
