package com.zendetor.core;

/** HTTP status codes the REST exceptions name. */
public enum HttpStatus {
    OK(200);

    public final int code;

    HttpStatus(int code) {
        this.code = code;
    }
}
