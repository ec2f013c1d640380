package com.zendetor.core;

/** Not declared in the first commit; written from its users (ValidTransition), with only what they use. */
public abstract class Transition {
    public abstract Object getFromState();
}
