/*
 * Holds typed references to the card, wallet list and text views of the ck_fm_wallet_connect
 * layout, and creates that binding either by inflating the layout or by attaching to a view
 * already inflated from it. Every inflate and bind overload that lacks a component fills in
 * DataBindingUtil's default component and forwards to the overload that names the layout resource,
 * so all paths end in ViewDataBinding's inflateInternal or bind.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import com.zendetor.connectkit.R;

/**
 * Views of ck_fm_wallet_connect: wallet list and the view-all button.
 */
public abstract class CkFmWalletConnectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvOpt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOpt;

  /**
   * Receives the three views already found by the subclass; _localFieldCount is the number of
   * observable fields the subclass watches, and it goes straight to ViewDataBinding.
   */
  public CkFmWalletConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvOpt,
      RecyclerView recyclerView,
      TextView tvOpt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvOpt = mcvOpt;
    this.recyclerView = recyclerView;
    this.tvOpt = tvOpt;
  }

  @NonNull
  public static CkFmWalletConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so a caller never has to pick one; the root and attachToRoot
    // flags reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CkFmWalletConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CkFmWalletConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CkFmWalletConnectBinding>inflateInternal(inflater, R.layout.ck_fm_wallet_connect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CkFmWalletConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CkFmWalletConnectBinding>inflateInternal(inflater, R.layout.ck_fm_wallet_connect, null, false, component);
  }

  public static CkFmWalletConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CkFmWalletConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CkFmWalletConnectBinding)bind(component, view, R.layout.ck_fm_wallet_connect);
  }
}
