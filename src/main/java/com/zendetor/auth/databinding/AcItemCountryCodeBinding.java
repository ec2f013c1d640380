/*
 * Holds the country-code row's three TextViews, for the code, icon and name, as final fields fixed
 * at construction. The inflate overloads and bind create or attach this binding through the
 * library's default component for the row layout, letting callers set the texts without id
 * lookups.
 */
package com.zendetor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.core.LayoutIds;

/** Binding of layout/ac_item_country_code: the views the code looks up. */
public abstract class AcItemCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvIcon;

  @NonNull
  public final android.widget.TextView tvName;


  /**
   * Views arrive in code, icon, name order, matching slots 1, 2 and 3 in the implementation.
   */
  public AcItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCode,
      android.widget.TextView tvIcon,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static AcItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false, the parent still supplies layout params for the inflated row.
    return ViewDataBinding.<AcItemCountryCodeBinding>inflateInternal(inflater, LayoutIds.ac_item_country_code, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcItemCountryCodeBinding bind(@NonNull View view) {
    return (AcItemCountryCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.ac_item_country_code);
  }
}
