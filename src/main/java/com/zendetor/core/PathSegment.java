package com.zendetor.core;

/** Not declared in the first commit; written from its users (OffsetSegment), with only what they use. */
public abstract class PathSegment {
    public abstract boolean isClosed();

    public abstract void addSegment(float start, float end, float length, PathBuilder builder);
}
