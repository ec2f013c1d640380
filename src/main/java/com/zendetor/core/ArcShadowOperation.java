package com.zendetor.core;

/** Not declared in the first commit; written from its users (PathBuilder), with only what they use. */
public final class ArcShadowOperation {
    public final ArcOperation arc;

    public ArcShadowOperation(ArcOperation arc) {
        this.arc = arc;
    }
}
