/*
 * Supplies one shared value: INSTANCE wraps a new DefaultValue in a ValueHolder, and get returns
 * the holder's value cast to ProvidedValue.
 */
package com.zendetor.core;

public final class SingletonProvider implements ValueProvider {
    public final ValueHolder holder;

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public SingletonProvider() {
        DefaultValue defaultValue = new DefaultValue();
        this.holder = new ValueHolder(defaultValue);
    }

    @Override
    public final Object get() {
        return (ProvidedValue) this.holder.value;
    }
}
