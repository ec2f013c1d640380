/*
 * A class with no fields and only a public no-argument constructor.
 */
package com.zendetor.gui;

public final class EmptyPlaceholder {
    public EmptyPlaceholder() {
    }
}
