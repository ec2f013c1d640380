package com.zendetor.core;

/** Not declared in the first commit; written from its users (Size2, UndefinedDimension), with only what they use. */
public abstract class IconUtils {
}
