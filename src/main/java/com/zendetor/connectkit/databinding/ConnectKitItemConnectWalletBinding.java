/*
 * Declares the binding for the connect_kit_item_connect_wallet layout and exposes seven views.
 * These are a wallet icon and a wallet name, a status group made of a RelativeLayout, a
 * MaterialCardView, an image and a text, plus a second MaterialCardView named mcvPwd. The
 * constructor stores the views a subclass supplies. The static inflate and bind methods reach
 * ViewDataBinding with the layout id and use the default component when none is passed.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.connectkit.R;

public abstract class ConnectKitItemConnectWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivWalletIcon;

  @NonNull
  public final MaterialCardView mcvPwd;

  @NonNull
  public final MaterialCardView mcvStatus;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvWalletName;

  public ConnectKitItemConnectWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivStatus, AppCompatImageView ivWalletIcon,
      MaterialCardView mcvPwd, MaterialCardView mcvStatus, RelativeLayout rlStatus,
      AppCompatTextView tvStatus, TextView tvWalletName) {
    // The parent keeps the component, root and observed field count, and each final view field
    // below is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.ivWalletIcon = ivWalletIcon;
    this.mcvPwd = mcvPwd;
    this.mcvStatus = mcvStatus;
    this.rlStatus = rlStatus;
    this.tvStatus = tvStatus;
    this.tvWalletName = tvWalletName;
  }

  @NonNull
  public static ConnectKitItemConnectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; given a parent and attachToRoot false, the parent only
    // supplies layout params and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectKitItemConnectWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectKitItemConnectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates connect_kit_item_connect_wallet and returns the binding cast to this type, so the
    // layout id and this class must stay paired.
    return ViewDataBinding.<ConnectKitItemConnectWalletBinding>inflateInternal(inflater, R.layout.connect_kit_item_connect_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectKitItemConnectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean that no container layout params are applied to the
    // root card.
    return ViewDataBinding.<ConnectKitItemConnectWalletBinding>inflateInternal(inflater, R.layout.connect_kit_item_connect_wallet, null, false, component);
  }

  public static ConnectKitItemConnectWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectKitItemConnectWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the wallet item layout.
    return (ConnectKitItemConnectWalletBinding)bind(component, view, R.layout.connect_kit_item_connect_wallet);
  }
}
