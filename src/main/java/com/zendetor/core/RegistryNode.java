package com.zendetor.core;

/** Not declared in the first commit; written from its users (ClassKeyedRegistry), with only what they use. */
public abstract class RegistryNode {
    public final RegistryNode parent;

    protected RegistryNode(RegistryNode parent) {
        this.parent = parent;
    }

    public abstract RegistryNode withEntry(Class cls, Value adapter);

    public abstract Value find(Class cls);
}
