/*
 * Binding base for a layout with a RelativeLayout container and an included no-record binding. It
 * tells ViewDataBinding to track one observable local field.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeRecordBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final NoRecordCenterBinding noRecord;

    public IncludeRecordBinding(Object obj, View view, NoRecordCenterBinding noRecordCenterBinding, RelativeLayout relativeLayout) {
        super(obj, view, 1);
        this.noRecord = noRecordCenterBinding;
        this.container = relativeLayout;
    }
}
