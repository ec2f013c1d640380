/*
 * A RecyclerView holder that keeps only its item view and throws on a null view.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleViewHolder2 extends RecyclerView.ViewHolder {
    public SimpleViewHolder2(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
