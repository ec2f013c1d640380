/*
 * Gives typed access to the list view of the connect_kit_pop_country_code_list layout, and creates
 * the binding by inflating the layout or by binding an existing view of it. Overloads lacking a
 * component supply DataBindingUtil's default one and forward to the overload that names the
 * layout, so every path ends in inflateInternal or bind.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.connectkit.R;

/**
 * Views of connect_kit_pop_country_code_list: the country popup.
 */
public abstract class ConnectKitPopCountryCodeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the list view located by the subclass; _localFieldCount reaches ViewDataBinding as the
   * number of watched fields.
   */
  public ConnectKitPopCountryCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ConnectKitPopCountryCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectKitPopCountryCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectKitPopCountryCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged; the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<ConnectKitPopCountryCodeListBinding>inflateInternal(inflater, R.layout.connect_kit_pop_country_code_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConnectKitPopCountryCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConnectKitPopCountryCodeListBinding>inflateInternal(inflater, R.layout.connect_kit_pop_country_code_list, null, false, component);
  }

  public static ConnectKitPopCountryCodeListBinding bind(@NonNull View view) {
    // Binds a view that already exists, filling in the default component first.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectKitPopCountryCodeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConnectKitPopCountryCodeListBinding)bind(component, view, R.layout.connect_kit_pop_country_code_list);
  }
}
