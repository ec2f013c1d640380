/*
 * Single-method callback, run when an action fires, taking and returning nothing.
 */
package com.zendetor.gui;

public interface ActionListener {

    void onAction();
}
