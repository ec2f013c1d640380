/*
 * RecyclerView holder that simply wraps the given item view, adding nothing.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
