package com.zendetor.core;

/** Not declared in the first commit; written from its users (AbstractHolder), with only what they use. */
public interface MapperConfig {
}
