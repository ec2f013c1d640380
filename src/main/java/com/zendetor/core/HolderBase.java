package com.zendetor.core;

/** Not declared in the first commit; written from its users (BaseHolder), with only what they use. */
public abstract class HolderBase {
}
