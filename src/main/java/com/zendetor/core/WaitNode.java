package com.zendetor.core;

/** Not declared in the first commit; written from its users (FieldUpdaterAtomicHelper), with only what they use. */
public final class WaitNode {
    public static final WaitNode SENTINEL = new WaitNode();
}
