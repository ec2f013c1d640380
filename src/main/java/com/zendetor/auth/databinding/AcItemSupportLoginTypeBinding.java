/*
 * Exposes the support-login-type row's single ImageView as a final field set at construction. The
 * static inflate and bind methods create or attach the binding for this layout through the
 * library's default component, so callers get the icon view without an id lookup.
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

/** Binding of layout/ac_item_support_login_type: the views the code looks up. */
public abstract class AcItemSupportLoginTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;


  public AcItemSupportLoginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static AcItemSupportLoginTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params and receives the root only when attachToParent is true.
    return ViewDataBinding.<AcItemSupportLoginTypeBinding>inflateInternal(inflater, LayoutIds.ac_item_support_login_type, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcItemSupportLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcItemSupportLoginTypeBinding bind(@NonNull View view) {
    // Casts the library's result for this view and layout id.
    return (AcItemSupportLoginTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.ac_item_support_login_type);
  }
}
