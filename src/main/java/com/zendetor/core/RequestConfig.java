package com.zendetor.core;

/** Not declared in the first commit; written from its users (RangeWithConfig), with only what they use. */
public final class RequestConfig {
    public RequestConfig(RequestConfig source) {
    }
}
