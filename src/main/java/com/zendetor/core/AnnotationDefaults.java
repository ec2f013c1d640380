package com.zendetor.core;

import java.util.Collections;
import java.util.List;

/** Not declared in the first commit; written from its users (DelegatingDescriptor), with only what they use. */
public final class AnnotationDefaults {
    public static final List<Object> EMPTY = Collections.emptyList();

    private AnnotationDefaults() {
    }
}
