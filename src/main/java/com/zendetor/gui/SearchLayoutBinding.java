/*
 * Declares the views of a search layout for data binding: back icon, text input, end icon, an
 * included no-record layout and a list. Subclasses provide the binding logic; this class only
 * stores the view references it is given.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchLayoutBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final AppCompatEditText searchInput;
    public final ImageView endIcon;
    public final NoRecordCenterBinding noRecordLayout;
    public final RecyclerView recyclerView;

    public SearchLayoutBinding(Object obj, View view, ImageView imageView, AppCompatEditText appCompatEditText, ImageView imageView2, NoRecordCenterBinding noRecordCenterBinding, RecyclerView recyclerView) {
        // Local field count 1 gives room for one observed field, used for the included no-record
        // binding.
        super(obj, view, 1);
        this.backIcon = imageView;
        this.searchInput = appCompatEditText;
        this.endIcon = imageView2;
        this.noRecordLayout = noRecordCenterBinding;
        this.recyclerView = recyclerView;
    }
}
