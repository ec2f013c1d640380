package com.zendetor.core;

import kotlin.jvm.functions.Function0;

/** Not declared in the first commit; written from its users (AppStateHolder), with only what they use. */
public final class LazyValue {
    public final Object instance;

    public LazyValue(Function0<?> factory) {
        this.instance = factory.invoke();
    }
}
