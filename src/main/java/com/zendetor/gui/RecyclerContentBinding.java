/*
 * Data-binding base for a layout with an included empty-state header and a RecyclerView, keeping
 * both as non-null fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    @NonNull
    public final NoRecordCenterBinding header;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerContentBinding(Object bindingComponent, View root, NoRecordCenterBinding header,
            RecyclerView recyclerView) {
        // Reserves one observable-field slot for change tracking.
        super(bindingComponent, root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
    }

}
