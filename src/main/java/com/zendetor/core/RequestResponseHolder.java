/*
 * Mutable pair of one request payload and one response payload, both null until assigned.
 */
package com.zendetor.core;

public final class RequestResponseHolder {
    public RequestPayload request;
    public ResponsePayload response;
}
