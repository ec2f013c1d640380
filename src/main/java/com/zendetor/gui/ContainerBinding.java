/*
 * Base binding for a screen with a back button, a list, a frame container and an included
 * empty-state layout. It stores the views that the subclass passes in.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContainerBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final AppCompatImageView ivBack;

  public final NoRecordCenterBinding noRecordCenter;

  public final RecyclerView recyclerView;

  public ContainerBinding(Object _bindingComponent, View _root, NoRecordCenterBinding noRecordCenter,
      AppCompatImageView ivBack,
      RecyclerView recyclerView, FrameLayout flContainer) {
    // The last argument tells ViewDataBinding to reserve one local observable-field slot.
    super(_bindingComponent, _root, 1);
    this.noRecordCenter = noRecordCenter;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.flContainer = flContainer;
  }
}
