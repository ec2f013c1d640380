/*
 * Single-method callback that takes no arguments and returns nothing, so it runs only for its side
 * effect.
 */
package com.zendetor.gui;

public interface ActionCallback2 {

    void execute();

}
