/*
 * Three typing choices: dynamic, static, or default typing.
 */
package com.zendetor.core;

public enum TypingMode {
    DYNAMIC,
    STATIC,
    DEFAULT_TYPING
}
