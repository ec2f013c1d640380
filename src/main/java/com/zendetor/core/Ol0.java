package com.zendetor.core;

/** Not declared in the first commit; written from its users (PairVisitor), with only what they use. */
public interface Ol0 {
}
