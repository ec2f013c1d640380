/*
 * Abstract data-binding base for a layout with a connect button, an icon image and a RecyclerView.
 * Subclasses locate these views and pass them to the constructor.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordListBinding2 extends ViewDataBinding {
    public final AppCompatButton connectButton;
    public final AppCompatImageView iconImage;
    public final RecyclerView recyclerView;


    public RecordListBinding2(Object _bindingComponent, View _root, AppCompatButton connectButton, AppCompatImageView iconImage, RecyclerView recyclerView) {
        // The 0 is the number of local observable fields, so this binding registers no field
        // listeners.
        super(_bindingComponent, _root, 0);
        this.connectButton = connectButton;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }
}
