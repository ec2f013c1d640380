package com.zendetor.core;

import java.util.AbstractSet;
import java.util.Set;

/**
 * size is final and delegates to getSize, so subclasses supply getSize instead.
 */
public abstract class SizedSetBase extends AbstractSet implements Set, SizedCollection {
    public abstract int getSize();

    @Override public final int size() {
        return getSize();
    }
}
