/*
 * Turns a SkeletonConfig into a shimmer placeholder adapter, keeping the target RecyclerView and
 * its real adapter next to it so a caller can swap the placeholder in while the real adapter stays
 * reachable.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class SkeletonConfigHolder {
    public final boolean enabled;
    public final ShimmerPlaceholderAdapter config;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView recyclerView;

    public SkeletonConfigHolder(SkeletonConfig skeletonConfig) {
        this.recyclerView = skeletonConfig.recyclerView;
        this.adapter = skeletonConfig.adapter;
        ShimmerPlaceholderAdapter shimmerPlaceholderAdapter = new ShimmerPlaceholderAdapter();
        shimmerPlaceholderAdapter.itemCount = skeletonConfig.itemCount;
        shimmerPlaceholderAdapter.layoutRes = skeletonConfig.layoutResId;
        // Only the single layout resource is used; the list of several layouts is left null.
        shimmerPlaceholderAdapter.layoutResIds = null;
        shimmerPlaceholderAdapter.shimmerEnabled = skeletonConfig.shimmerEnabled;
        shimmerPlaceholderAdapter.shimmerColor = skeletonConfig.shimmerColor;
        // The shimmer angle takes the config's itemsPerScreen value.
        shimmerPlaceholderAdapter.shimmerAngle = skeletonConfig.itemsPerScreen;
        shimmerPlaceholderAdapter.shimmerDuration = skeletonConfig.durationMillis;
        this.config = shimmerPlaceholderAdapter;
        // enabled copies the config's repeatable flag.
        this.enabled = skeletonConfig.repeatable;
    }
}
