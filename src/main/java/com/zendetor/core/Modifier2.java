/*
 * Java declaration modifiers as constants; ordinals follow the listed order.
 */
package com.zendetor.core;

public enum Modifier2 {
    PUBLIC,
    PROTECTED,
    PRIVATE,
    ABSTRACT,
    DEFAULT,
    STATIC,
    FINAL,
    TRANSIENT,
    VOLATILE,
    SYNCHRONIZED,
    NATIVE,
    STRICTFP
}
