package com.zendetor.core;

/** Not declared in the first commit; written from its users (ViewPosition), with only what they use. */
public interface ViewAnimator {
}
