/*
 * Holds typed references to the views of the sign layout: a root container, a close icon, a
 * loading animation inside its container, and several custom widget views for the stages of the
 * sign flow. The static inflate and bind factories pass LayoutIds.ac_fragment_sign to the data
 * binding library, which creates the concrete subclass and fills the fields through the
 * constructor. One bindable string, mImageURI, is the only variable: its getter reads the field
 * here, and its setter is left to the subclass.
 */
package com.zendetor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendetor.auth.ui.sign.widget.ForgotPaymentPwdView;
import com.zendetor.auth.ui.sign.widget.SignSendContentView;
import com.zendetor.auth.ui.sign.widget.SignSendContentViewLoading;
import com.zendetor.auth.ui.sign.widget.SignSettingView;
import com.zendetor.auth.ui.sign.widget.SignSuccessFailedView;
import com.zendetor.core.LayoutIds;

public abstract class AcFragmentSignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ForgotPaymentPwdView forgotPwd;

  @NonNull
  public final LinearLayout llAllContentExpLoading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * The layout's root; the concrete subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SignSettingView rlSetting;

  @NonNull
  public final SignSendContentView signSendContentView;

  @NonNull
  public final SignSendContentViewLoading signSendContentViewLoading;

  @NonNull
  public final SignSuccessFailedView signSuccessFailedView;

  /**
   * Backing field for the imageURI variable. It stays null until setImageURI is called.
   */
  @Bindable
  protected String mImageURI;

  /**
   * Stores each located view once in a final field. _localFieldCount is the number of observable
   * fields watched; the shown subclass passes 0.
   */
  public AcFragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, ForgotPaymentPwdView forgotPwd, LinearLayout llAllContentExpLoading,
      LottieAnimationView lottieLoading, RelativeLayout rlRoot, SignSettingView rlSetting,
      SignSendContentView signSendContentView, SignSendContentViewLoading signSendContentViewLoading,
      SignSuccessFailedView signSuccessFailedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.forgotPwd = forgotPwd;
    this.llAllContentExpLoading = llAllContentExpLoading;
    this.lottieLoading = lottieLoading;
    this.rlRoot = rlRoot;
    this.rlSetting = rlSetting;
    this.signSendContentView = signSendContentView;
    this.signSendContentViewLoading = signSendContentViewLoading;
    this.signSuccessFailedView = signSuccessFailedView;
  }

  /**
   * Supplied by the concrete binding, which routes variable id 7 here from setVariable.
   */
  public abstract void setImageURI(@Nullable String imageURI);

  @Nullable
  public String getImageURI() {
    return mImageURI;
  }

  @NonNull
  public static AcFragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters for the inflated root.
    return ViewDataBinding.<AcFragmentSignBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign, parent, attachToParent, component);
  }

  @NonNull
  public static AcFragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcFragmentSignBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign, null, false, component);
  }

  public static AcFragmentSignBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFragmentSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ac_fragment_sign.
    return (AcFragmentSignBinding)bind(component, view, LayoutIds.ac_fragment_sign);
  }
}
