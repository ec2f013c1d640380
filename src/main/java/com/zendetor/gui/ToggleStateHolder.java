/*
 * Holds one mutable boolean flag, false until it is set, on an EmptyViewModel subclass.
 */
package com.zendetor.gui;

public final class ToggleStateHolder extends EmptyViewModel {
    public boolean enabled;
}
