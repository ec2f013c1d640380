package com.zendetor.core;

/** Not declared in the first commit; written from its users (q00), with only what they use. */
public interface BoundedRange {
    Comparable getStart();

    Comparable getEndInclusive();
}
