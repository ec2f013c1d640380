/*
 * Row holder whose item view is the shimmer container layout, with a caller-chosen content layout
 * inflated and added inside it.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int contentLayoutId) {
        super(inflater.inflate(R.layout.pn_layout_shimmer, parent, false));
        // the shimmer layout wraps the actual content layout
        ViewGroup shimmerContainer = (ViewGroup) this.itemView;
        // The content is inflated against the container without being attached, so its layout
        // params are built from its XML. The container then adopts those params, taking the
        // content's width and height.
        View contentView = inflater.inflate(contentLayoutId, shimmerContainer, false);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        if (layoutParams != null) {
            shimmerContainer.setLayoutParams(layoutParams);
        }
        shimmerContainer.addView(contentView);
    }
}
