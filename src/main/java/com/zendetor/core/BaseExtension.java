package com.zendetor.core;

/** Not declared in the first commit; written from its users (Extension), with only what they use. */
public interface BaseExtension {
}
