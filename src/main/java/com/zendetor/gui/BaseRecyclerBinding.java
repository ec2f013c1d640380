/*
 * Abstract data binding for a layout with a close image and a RecyclerView. It exposes both views
 * as final fields and observes no local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the close icon and list views they have already looked up; this constructor
     * stores them without checking for null.
     */
    public BaseRecyclerBinding(Object _bindingComponent, View _root, AppCompatImageView ivClose,
                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.closeButton = ivClose;
        this.recyclerView = recyclerView;
    }
}
