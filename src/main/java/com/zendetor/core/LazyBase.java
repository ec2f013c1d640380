package com.zendetor.core;

/** Not declared in the first commit; written from its users (BaseLazyWrapper), with only what they use. */
public abstract class LazyBase {
}
