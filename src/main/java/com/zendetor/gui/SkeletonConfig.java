/*
 * Mutable settings for a skeleton placeholder over a RecyclerView. The defaults are 10 items, 20
 * items per screen, a repeating 1000 ms shimmer that starts enabled, and the default skeleton item
 * layout.
 */
package com.zendetor.gui;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkeletonConfig {
  @NotNull
  public final RecyclerView recyclerView;

  @Nullable
  public RecyclerView.Adapter adapter;
  public boolean shimmerEnabled = true;
  public int itemCount = 10;
  public int layoutResId = R.layout.pn_layout_default_item_skeleton;
  public int durationMillis = 1000;

  public final int shimmerColor;
  public int itemsPerScreen = 20;
  public boolean repeatable = true;

  public SkeletonConfig(@NotNull RecyclerView recyclerView) {

    this.recyclerView = recyclerView;
    // The shimmer color is resolved once from the list's context and is final, unlike the other
    // settings.
    this.shimmerColor = ContextCompat.getColor(recyclerView.getContext(), R.color.shimmer_color);
  }
}
