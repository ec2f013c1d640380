package com.zendetor.core;

/** Not declared in the first commit; written from its users (ValueSupplier), with only what they use. */
public final class BuiltInFunction extends FunctionObject {
    public final String name;
    public final int arity;

    public BuiltInFunction(String name, int arity) {
        this.name = name;
        this.arity = arity;
    }
}
