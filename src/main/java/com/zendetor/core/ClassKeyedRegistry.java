/*
 * Registry node holding one class-to-value entry under a parent node. Adding a second entry
 * returns a new DualClassRegistry instead of changing this one.
 */
package com.zendetor.core;

public final class ClassKeyedRegistry extends RegistryNode {
    public final Class clazz;
    public final Value resolver;

    public ClassKeyedRegistry(RegistryNode parent, Class cls, Value adapter) {
        super(parent);
        this.clazz = cls;
        this.resolver = adapter;
    }

    @Override
    public final RegistryNode withEntry(Class cls, Value adapter) {
        return new DualClassRegistry(this, this.clazz, this.resolver, cls, adapter);
    }

    @Override
    public final Value find(Class cls) {
        // Matches by identity, so a subclass of clazz gives null, as does any other class. The
        // parent is not consulted here.
        if (cls == this.clazz) {
            return this.resolver;
        }
        return null;
    }
}
