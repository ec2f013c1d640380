package com.zendetor.gui;

/**
 * Holds a single ChainChangeFragment reference as one value object.
 */
public final class ViewStateHolder {
    public final ChainChangeFragment state;

    public ViewStateHolder(ChainChangeFragment state) {
        this.state = state;
    }
}
