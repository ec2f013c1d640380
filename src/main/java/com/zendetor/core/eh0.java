package com.zendetor.core;

/** Not declared in the first commit; written from its users (LazySetProvider), with only what they use. */
public interface eh0 {
    Object get();
}
