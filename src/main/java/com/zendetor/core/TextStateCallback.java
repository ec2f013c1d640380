/*
 * Exposes an int state array, a boolean state-change hook and a text-size hook.
 */
package com.zendetor.core;

public interface TextStateCallback {
    int[] getState();

    boolean onStateChange(int[] iArr);

    void onTextSizeChange();
}
