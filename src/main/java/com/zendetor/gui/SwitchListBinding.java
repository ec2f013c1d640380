/*
 * Abstract binding base that holds a PnSwitch, an image view and a RecyclerView for subclasses.
 * The 0 passed to ViewDataBinding is its count of observed local fields, so nothing is watched for
 * changes.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.view.PnSwitch;

public abstract class SwitchListBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final PnSwitch switchView;

    public SwitchListBinding(Object obj, View view, PnSwitch pnSwitch, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.switchView = pnSwitch;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
    }
}
