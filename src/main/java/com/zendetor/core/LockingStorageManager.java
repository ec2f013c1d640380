package com.zendetor.core;

/** Not declared in the first commit; written from its users (DefaultValueResolver), with only what they use. */
public abstract class LockingStorageManager {
    public final String name;
    public final ErrorHandling errorHandling;

    protected LockingStorageManager(String name, ErrorHandling errorHandling) {
        this.name = name;
        this.errorHandling = errorHandling;
    }

    public abstract RecursionOutcome createDefaultValue(Object input, String source);
}
