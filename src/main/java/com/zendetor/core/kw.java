package com.zendetor.core;

/** Not declared in the first commit; written from its users (NameValuePair), with only what they use. */
public final class kw {
    public final int kind;

    public kw(int kind) {
        this.kind = kind;
    }
}
