/*
 * Holds typed references to the back icon and the list view of the ck_fm_wallet_connect_list
 * layout, and creates the binding by inflating that layout or by attaching to an existing view of
 * it. Overloads without a component supply DataBindingUtil's default one and forward to the
 * overload that names R.layout.ck_fm_wallet_connect_list, so every path ends in inflateInternal or
 * bind.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.connectkit.R;

/**
 * Views of ck_fm_wallet_connect_list: the full wallet or social list sheet.
 */
public abstract class CkFmWalletConnectListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the two views located by the subclass constructor, in the same order as its id table
   * numbers them.
   */
  public CkFmWalletConnectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CkFmWalletConnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CkFmWalletConnectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CkFmWalletConnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go through unchanged; with attachToRoot true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<CkFmWalletConnectListBinding>inflateInternal(inflater, R.layout.ck_fm_wallet_connect_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CkFmWalletConnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CkFmWalletConnectListBinding>inflateInternal(inflater, R.layout.ck_fm_wallet_connect_list, null, false, component);
  }

  public static CkFmWalletConnectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CkFmWalletConnectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the layout id selects which binding is built for the view.
    return (CkFmWalletConnectListBinding)bind(component, view, R.layout.ck_fm_wallet_connect_list);
  }
}
