package com.zendetor.core;

/** Not declared in the first commit; written from its users (ClassKeyedRegistry, BucketInserter), with only what they use. */
public interface Value {
}
