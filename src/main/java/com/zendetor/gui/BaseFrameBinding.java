/*
 * Base data binding for a layout whose frame layout is handed in by the subclass; it tells the
 * base class it tracks zero observable fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public BaseFrameBinding(Object localFieldId, View root, FrameLayout frameLayout) {
        super(localFieldId, root, 0);
        this.frameLayout = frameLayout;
    }
}
