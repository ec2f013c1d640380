/*
 * Declares the binding for the connect_kit_item_country_code layout and exposes a RelativeLayout
 * container and three TextView instances for a code, an icon and a name. Besides the views it
 * carries one bindable String, imageURI, read through getImageURI and written through an abstract
 * setter that a concrete subclass supplies. Static inflate and bind methods resolve to
 * ViewDataBinding with this layout id. They fill in DataBindingUtil's default component when none
 * is given.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.R;

public abstract class ConnectKitItemCountryCodeBinding extends ViewDataBinding {
  @Bindable
  protected String mImageURI;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  public ConnectKitItemCountryCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot, TextView tvCode, TextView tvIcon,
      TextView tvName) {
    // The parent records the component, root and observed field count; the four view fields are
    // final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvCode = tvCode;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and whether a rebind
   * follows.
   */
  public abstract void setImageURI(@Nullable String imageURI);

  @Nullable
  public String getImageURI() {
    // Returns null when no value has been set.
    return mImageURI;
  }

  @NonNull
  public static ConnectKitItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectKitItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectKitItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates connect_kit_item_country_code and returns the binding cast to this type; with
    // attachToRoot false, a given parent only supplies layout params.
    return ViewDataBinding.<ConnectKitItemCountryCodeBinding>inflateInternal(inflater, R.layout.connect_kit_item_country_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectKitItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no container layout
    // params.
    return ViewDataBinding.<ConnectKitItemCountryCodeBinding>inflateInternal(inflater, R.layout.connect_kit_item_country_code, null, false, component);
  }

  public static ConnectKitItemCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectKitItemCountryCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the country code layout.
    return (ConnectKitItemCountryCodeBinding)bind(component, view, R.layout.connect_kit_item_country_code);
  }
}
