/*
 * Builds an OkHttp Response for a given OkHttp Request.
 */
package com.zendetor.core;
import okhttp3.Request;
import okhttp3.Response;

public interface ResponseFactory {

    Response createResponse(Request request);
}
