package com.zendetor.core;

/** Not declared in the first commit; written from its users (CallPair), with only what they use. */
public interface SignData {
}
