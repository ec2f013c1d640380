package com.zendetor.core;

/** Not declared in the first commit; written from its users (SingletonProvider, AppStateHolder), with only what they use. */
public interface ValueProvider {
    Object get();
}
