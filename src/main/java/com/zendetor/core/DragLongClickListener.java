/*
 * One long-click listener for two kinds of target: kind 0 delegates to a BaseDraggableModule, and
 * any other kind to a DragStartHelper. It returns whether the click was consumed.
 */
package com.zendetor.core;

import android.view.View;

import androidx.core.view.DragStartHelper;

import com.chad.library.adapter.base.module.BaseDraggableModule;

public final class DragLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public DragLongClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The target must match the kind, or the cast throws ClassCastException on the first long
        // click.
        switch (this.kind) {
            case 0:
                return BaseDraggableModule.b((BaseDraggableModule) this.target, view);
            default:
                return ((DragStartHelper) this.target).onLongClick(view);
        }
    }
}
