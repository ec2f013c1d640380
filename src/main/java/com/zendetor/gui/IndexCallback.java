/*
 * Callback interface that receives a new int index through onIndexChanged.
 */
package com.zendetor.gui;

public interface IndexCallback {
    void onIndexChanged(int i);
}
