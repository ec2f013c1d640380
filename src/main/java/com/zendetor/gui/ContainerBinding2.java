/*
 * Data-binding base class for a layout that exposes a single FrameLayout container view.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
    public final FrameLayout container;

    public ContainerBinding2(Object bindingComponent, View view, FrameLayout container) {
        // No observable local fields, so the count passed up is 0.
        super(bindingComponent, view, 0);
        this.container = container;
    }
}
