/*
 * One immutable registry node that maps exactly two classes to their values and links to a parent
 * node. Adding a class wraps this node instead of changing it.
 */
package com.zendetor.core;

/** Not declared in the first commit; written from its users (ClassKeyedRegistry), with only what they use. */
public final class DualClassRegistry extends RegistryNode {
    public final Class firstClass;
    public final Value firstValue;
    public final Class secondClass;
    public final Value secondValue;

    public DualClassRegistry(RegistryNode parent, Class firstClass, Value firstValue, Class secondClass, Value secondValue) {
        super(parent);
        this.firstClass = firstClass;
        this.firstValue = firstValue;
        this.secondClass = secondClass;
        this.secondValue = secondValue;
    }

    @Override
    public RegistryNode withEntry(Class cls, Value adapter) {
        return new ClassKeyedRegistry(this, cls, adapter);
    }

    @Override
    public Value find(Class cls) {
        // Classes are compared by reference, so a subclass or superclass of a stored class does
        // not match. If neither class matches, the result is null and the parent is not consulted
        // here.
        if (cls == this.firstClass) {
            return this.firstValue;
        }
        if (cls == this.secondClass) {
            return this.secondValue;
        }
        return null;
    }
}
