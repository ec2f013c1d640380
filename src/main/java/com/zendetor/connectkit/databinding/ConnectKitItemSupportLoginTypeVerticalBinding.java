/*
 * Gives typed access to the icon, status container, name text and status text of the
 * connect_kit_item_support_login_type_vertical layout, and creates the binding by inflating that
 * layout or by binding an existing view of it. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the overload that names the layout resource,
 * so every path ends in inflateInternal or bind.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import com.zendetor.connectkit.R;

/**
 * Views of connect_kit_item_support_login_type_vertical: one social login row.
 */
public abstract class ConnectKitItemSupportLoginTypeVerticalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The four views arrive from the subclass in slot order 1 to 4, matching its id table.
   */
  public ConnectKitItemSupportLoginTypeVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon,
      RelativeLayout rlStatus,
      TextView tvName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlStatus = rlStatus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ConnectKitItemSupportLoginTypeVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectKitItemSupportLoginTypeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectKitItemSupportLoginTypeVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectKitItemSupportLoginTypeVerticalBinding>inflateInternal(inflater, R.layout.connect_kit_item_support_login_type_vertical, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConnectKitItemSupportLoginTypeVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to place the root
    // view.
    return ViewDataBinding.<ConnectKitItemSupportLoginTypeVerticalBinding>inflateInternal(inflater, R.layout.connect_kit_item_support_login_type_vertical, null, false, component);
  }

  public static ConnectKitItemSupportLoginTypeVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectKitItemSupportLoginTypeVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this class.
    return (ConnectKitItemSupportLoginTypeVerticalBinding)bind(component, view, R.layout.connect_kit_item_support_login_type_vertical);
  }
}
