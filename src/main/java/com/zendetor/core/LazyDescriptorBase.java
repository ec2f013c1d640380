package com.zendetor.core;

import kotlin.jvm.functions.Function0;

/** Not declared in the first commit; written from its users (DelegatingDescriptor), with only what they use. */
public abstract class LazyDescriptorBase {
    public final DescriptorOwner owner;
    public final Function0 compute;

    protected LazyDescriptorBase(DescriptorOwner owner, Function0 compute) {
        this.owner = owner;
        this.compute = compute;
    }

    public static void reportNull(int argument) {
        throw new IllegalArgumentException("Argument " + argument + " must not be null");
    }

    public abstract RecursionOutcome buildValue(boolean flag);
}
