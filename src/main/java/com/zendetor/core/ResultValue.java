package com.zendetor.core;

/** Not declared in the first commit; written from its users (ResultHandler2), with only what they use. */
public interface ResultValue {
}
