package com.zendetor.core;

/** Not declared in the first commit; written from its users (EllipseShape), with only what they use. */
public final class SvgLength {
}
