/*
 * Three shape constraints: none, forced square, or forced rectangle.
 */
package com.zendetor.core;

public enum ForceShape {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
