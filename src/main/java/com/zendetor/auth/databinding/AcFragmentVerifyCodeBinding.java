/*
 * Typed binding for the verify-code layout, which exposes no child views beyond the root held by
 * the superclass. The inflate overloads and bind all resolve this layout id through the library's
 * default binding component and cast the result to this type.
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

/** Binding of layout/ac_fragment_verify_code: the views the code looks up. */
public abstract class AcFragmentVerifyCodeBinding extends ViewDataBinding {

  public AcFragmentVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcFragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true adds the root to parent; false uses parent only for layout params.
    return ViewDataBinding.<AcFragmentVerifyCodeBinding>inflateInternal(inflater, LayoutIds.ac_fragment_verify_code, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcFragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static AcFragmentVerifyCodeBinding bind(@NonNull View view) {
    return (AcFragmentVerifyCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.ac_fragment_verify_code);
  }
}
