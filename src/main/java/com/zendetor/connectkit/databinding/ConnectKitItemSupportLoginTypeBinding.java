/*
 * Gives typed access to the icon view of the connect_kit_item_support_login_type layout, and
 * creates the binding either by inflating the layout or by binding to a view of it that already
 * exists. Overloads without a component pass DataBindingUtil's default component on, so each path
 * reaches inflateInternal or bind with R.layout.connect_kit_item_support_login_type.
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

import com.zendetor.connectkit.R;

/**
 * Views of connect_kit_item_support_login_type: one social login icon.
 */
public abstract class ConnectKitItemSupportLoginTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Stores the icon found by the subclass; _localFieldCount goes to ViewDataBinding as the number
   * of watched fields.
   */
  public ConnectKitItemSupportLoginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ConnectKitItemSupportLoginTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectKitItemSupportLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectKitItemSupportLoginTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the type argument types the result as this
    // class.
    return ViewDataBinding.<ConnectKitItemSupportLoginTypeBinding>inflateInternal(inflater, R.layout.connect_kit_item_support_login_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConnectKitItemSupportLoginTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConnectKitItemSupportLoginTypeBinding>inflateInternal(inflater, R.layout.connect_kit_item_support_login_type, null, false, component);
  }

  public static ConnectKitItemSupportLoginTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectKitItemSupportLoginTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id to this class.
    return (ConnectKitItemSupportLoginTypeBinding)bind(component, view, R.layout.connect_kit_item_support_login_type);
  }
}
