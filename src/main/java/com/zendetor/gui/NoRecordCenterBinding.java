/*
 * Base binding for the empty-state placeholder layout. It holds the root view and the title and
 * subtitle variables that subclasses set and bind.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NoRecordCenterBinding extends ViewDataBinding {
    public String mTitle;
    public String mSubtitle;
    @NonNull
    public final RelativeLayout rootLayout;

    public NoRecordCenterBinding(Object _bindingComponent, View _root
        , RelativeLayout rootLayout
        ) {
        // Zero local fields, so this binding watches nothing for changes.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
    public abstract void setTitle(@Nullable String title);
    public abstract void setSubtitle(@Nullable String subtitle);
}
