/*
 * Callback contract with two outcomes, cancel or confirm, for a user's choice.
 */
package com.zendetor.gui;

public interface ActionCallback3 {
    void onCancel();

    void onConfirm();
}
