package com.zendetor.core;

import java.util.concurrent.atomic.AtomicInteger;

/** Not declared in the first commit; written from its users (InitializableHandle), with only what they use. */
public class ComponentHost {
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
