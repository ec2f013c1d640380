package com.zendetor.core;

/** Not declared in the first commit; written from its users (Constants2), with only what they use. */
public final class DefaultComponent {
}
