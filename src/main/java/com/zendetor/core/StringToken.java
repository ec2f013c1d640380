package com.zendetor.core;

/** Not declared in the first commit; written from its users (ConcatIterator), with only what they use. */
public final class StringToken {
    public final String text;

    public StringToken(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
