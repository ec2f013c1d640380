/*
 * Abstract base that stores one immutable int value set at construction.
 */
package com.zendetor.core;

public abstract class NumberBase {
    public final int value;

    public NumberBase(int value) {
        this.value = value;
    }
}
