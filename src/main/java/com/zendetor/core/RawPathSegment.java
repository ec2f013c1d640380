package com.zendetor.core;

/** Not declared in the first commit; written from its users (OffsetSegment), with only what they use. */
public abstract class RawPathSegment extends PathSegment {
}
