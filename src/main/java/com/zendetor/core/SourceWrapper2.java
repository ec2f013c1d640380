package com.zendetor.core;

public abstract class SourceWrapper2 extends StreamSource {
    /**
     * Wrapped source, checked with requireNonNull before it is stored, and never reassigned.
     */
    public final StreamSource source;
    public SourceWrapper2 (StreamSource source) {
        ViewUtils.requireNonNull(source, "source is null");
        this.source = source;
    }
}
