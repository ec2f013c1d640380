package com.zendetor.core;

/** Not declared in the first commit; written from its users (Success), with only what they use. */
public abstract class Outcome {
}
