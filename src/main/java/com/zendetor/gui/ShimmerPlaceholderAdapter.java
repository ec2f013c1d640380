/*
 * RecyclerView adapter that shows a fixed number of placeholder rows, optionally wrapped in a
 * shimmer effect. It is configured through public fields before use: itemCount, a single layoutRes
 * or a layoutResIds array cycled by position, and the shimmer duration, angle, color and enabled
 * flag. The view type carries the layout id from getItemViewType to onCreateViewHolder.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerPlaceholderAdapter
extends RecyclerView.Adapter {
    public int itemCount;
    public int layoutRes;
    public int[] layoutResIds;
    public int shimmerAngle;
    public int shimmerColor;
    public int shimmerDuration;
    public boolean shimmerEnabled;

    public ShimmerPlaceholderAdapter() {
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // With a non-empty layoutResIds, the view type is the layout id itself, cycled by
        // position: with three ids, position 4 gives ids[1]. Otherwise the default type 0 is used.
        int viewType;
        int[] layouts = this.layoutResIds;
        if (layouts == null) return super.getItemViewType(position);
        if (layouts.length == 0) {
            return super.getItemViewType(position);
        }
        layouts = this.layoutResIds;
        if (layouts.length == 0) {
            viewType = this.layoutRes;
            return viewType;
        }
        viewType = layouts[position % layouts.length];
        return viewType;
    }

    @Override
    public final long getItemId(int position) {
        // The stable id is the position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With shimmer off, rows are static layouts and need no binding.
        if (!this.shimmerEnabled) return;
        // With shimmer on, each row root is a ShimmerLayout whose settings are reapplied on every
        // bind, because holders are recycled.
        ShimmerLayout shimmerLayout = (ShimmerLayout) holder.itemView;
        shimmerLayout.setShimmerAnimationDuration(this.shimmerDuration);
        shimmerLayout.setShimmerAngle(this.shimmerAngle);
        shimmerLayout.setShimmerColor(this.shimmerColor);
        shimmerLayout.startShimmerAnimation();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int[] layouts = this.layoutResIds;
        if (layouts != null && layouts.length != 0) {
            // The view type is a layout id here, so it is copied into layoutRes; this overwrites
            // the field that later calls also use.
            this.layoutRes = viewType;
        }
        if (this.shimmerEnabled) return new ShimmerViewHolder(layoutInflater, viewGroup, this.layoutRes);
        // Inflated with attachToRoot false, because RecyclerView attaches rows itself.
        return new SimpleViewHolder(layoutInflater.inflate(this.layoutRes, viewGroup, false));
    }
}
