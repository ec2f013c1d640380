/*
 * Gives typed access to the sign result layout's enable-face-pay button, status image, tip text
 * and title text, each a final field set once by the constructor. The inflate and bind factories
 * look up this layout id through the library's default binding component, so callers never search
 * by id.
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

/** Binding of layout/ac_fragment_sign_success_failed: the views the code looks up. */
public abstract class AcFragmentSignSuccessFailedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btEnableFacePay;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.TextView tvSignSuccessTip1;

  @NonNull
  public final android.widget.TextView tvSignTitle;


  /**
   * Arguments must arrive in this order, which is the order the implementation reads slots 1 to 4.
   */
  public AcFragmentSignSuccessFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btEnableFacePay,
      android.widget.ImageView ivStatus,
      android.widget.TextView tvSignSuccessTip1,
      android.widget.TextView tvSignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEnableFacePay = btEnableFacePay;
    this.ivStatus = ivStatus;
    this.tvSignSuccessTip1 = tvSignSuccessTip1;
    this.tvSignTitle = tvSignTitle;
  }

  @NonNull
  public static AcFragmentSignSuccessFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<AcFragmentSignSuccessFailedBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign_success_failed, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcFragmentSignSuccessFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static AcFragmentSignSuccessFailedBinding bind(@NonNull View view) {
    return (AcFragmentSignSuccessFailedBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.ac_fragment_sign_success_failed);
  }
}
