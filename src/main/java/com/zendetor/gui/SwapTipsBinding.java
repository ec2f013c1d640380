/*
 * Holds final references to the five views of a small layout, passed in once by a generated
 * subclass; nothing here is bindable or observed.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TitleContentDialogBinding binds (see its constructor for the slots).
 */
public abstract class SwapTipsBinding extends ViewDataBinding {
    public final AppCompatButton btClose;
    public final AppCompatImageView close;
    public final FrameLayout slot0;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * tvContent and tvTitle share a type and sit side by side, so their argument order is the only
     * thing keeping them apart.
     */
    public SwapTipsBinding(Object bindingComponent, View root, AppCompatButton btClose, AppCompatImageView close, FrameLayout slot0, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btClose = btClose;
        this.close = close;
        this.slot0 = slot0;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
