/*
 * Callback notified when something is dismissed, with no arguments.
 */
package com.zendetor.gui;

public interface DismissListener {
    void onDismiss();
}
