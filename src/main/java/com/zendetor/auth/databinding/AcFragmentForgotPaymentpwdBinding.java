/*
 * Exposes the forgot-password button of the ac_fragment_forgot_paymentpwd layout as a final field
 * set once at construction. The inflate and bind factories resolve this layout through the
 * library's default binding component and cast the result, so callers reach the button without an
 * id lookup.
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

/** Binding of layout/ac_fragment_forgot_paymentpwd: the views the code looks up. */
public abstract class AcFragmentForgotPaymentpwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btForgotPwd;


  public AcFragmentForgotPaymentpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btForgotPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btForgotPwd = btForgotPwd;
  }

  @NonNull
  public static AcFragmentForgotPaymentpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true the root is also
    // added to it.
    return ViewDataBinding.<AcFragmentForgotPaymentpwdBinding>inflateInternal(inflater, LayoutIds.ac_fragment_forgot_paymentpwd, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcFragmentForgotPaymentpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcFragmentForgotPaymentpwdBinding bind(@NonNull View view) {
    // The cast relies on the library returning this layout's binding type.
    return (AcFragmentForgotPaymentpwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.ac_fragment_forgot_paymentpwd);
  }
}
