package com.zendetor.core;

/** Not declared in the first commit; written from its users (Ed25519Engine), with only what they use. */
public abstract class CurveSigner {
    public final SignerContext context;
    public final SignerOptions options;

    protected CurveSigner(SignerContext context, SignerOptions options) {
        this.context = context;
        this.options = options;
    }
}
