package com.zendetor.core;

/** Not declared in the first commit; written from its users (TokenSource), with only what they use. */
public interface Token {
}
