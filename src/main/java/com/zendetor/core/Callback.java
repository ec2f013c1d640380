package com.zendetor.core;

/** Not declared in the first commit; written from its users (CallbackBase), with only what they use. */
public interface Callback {
}
