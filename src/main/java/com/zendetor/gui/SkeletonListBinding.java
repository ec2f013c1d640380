/*
 * An abstract data-binding holder for a screen with a back icon, a RecyclerView list and an
 * included NoRecordCenterBinding layout; a concrete subclass supplies the binding logic.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SkeletonListBinding extends ViewDataBinding {
  @NonNull
  public final NoRecordCenterBinding includeSkeleton;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  public SkeletonListBinding(Object _bindingComponent, View _root,
      NoRecordCenterBinding includeSkeleton, AppCompatImageView ivBack, RecyclerView rvList) {
    // The 1 tells the base ViewDataBinding that this binding has one local field slot to observe.
    super(_bindingComponent, _root, 1);
    this.includeSkeleton = includeSkeleton;
    this.ivBack = ivBack;
    this.rvList = rvList;
  }
}
