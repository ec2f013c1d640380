/*
 * Mutable, serializable int holder whose string form is just the decimal value.
 */
package com.zendetor.core;

import java.io.Serializable;

public final class IntWrapper implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
