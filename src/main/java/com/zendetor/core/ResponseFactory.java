package com.zendetor.core;

public interface ResponseFactory {

    Response createResponse(Request request);
}
