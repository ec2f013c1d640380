/*
 * Declares a single callback with no arguments and no result, run through perform.
 */
package com.zendetor.gui;

public interface ActionCallback {
    void perform();
}
