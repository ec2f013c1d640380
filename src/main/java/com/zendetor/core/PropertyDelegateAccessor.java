/*
 * Lets a delegated property's setter be called as a two-argument function, by delegating to the
 * accessor that the property holds.
 */
package com.zendetor.core;

public final class PropertyDelegateAccessor extends PropertyBase implements BinaryInvokable {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Reads the accessor stored in the property's setter, casts it to this type and forwards
        // both arguments to its call method.
        return ((PropertyDelegateAccessor) this.property.setter.getValue()).call(obj, obj2);
    }

    @Override
    public final PropertyReference getPropertyRef() {
        return this.property;
    }

    @Override
    public final ReflectedProperty getProperty() {
        return this.property;
    }

    public final DelegatedProperty property;

    public PropertyDelegateAccessor(DelegatedProperty property2) {
        super();
        Checks.checkNotNullParameter(property2, "property");
        this.property = property2;
    }
}
