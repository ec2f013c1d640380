/*
 * Gives typed, final access to the thirteen id-bearing views of the
 * connect_kit_confirm_verification_code_fragment layout, including the code entry field etCode of
 * type PNPasswordEditText, together with static inflate and bind factories. Every factory path
 * reaches ViewDataBinding with R.layout.connect_kit_confirm_verification_code_fragment, which
 * creates the concrete subclass. That subclass passes the located views to the constructor in its
 * fixed parameter order. The class defines no bindable variables.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.auth.customview.PNPasswordEditText;
import com.zendetor.connectkit.R;

public abstract class ConnectKitConfirmVerificationCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvError;

  /**
   * Code entry field; its class lives in com.zendetor.auth.customview and must be present at
   * runtime for this layout to inflate.
   */
  @NonNull
  public final PNPasswordEditText etCode;

  @NonNull
  public final FrameLayout flIcon;

  /**
   * Holds the view whose layout id is ic_error; the field name differs from that id.
   */
  @NonNull
  public final AppCompatImageView icError;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoArc;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReSendCode;

  /**
   * Parameter order must line up with the subclass's casts. Swapping two views of the same type,
   * such as the four AppCompatImageViews, would still compile but would bind the wrong view.
   */
  public ConnectKitConfirmVerificationCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvError, PNPasswordEditText etCode,
      FrameLayout flIcon, AppCompatImageView icError, AppCompatImageView ivBack,
      AppCompatImageView ivLogo, AppCompatImageView ivLogoArc, LinearLayout llContent,
      LinearLayout llContentTop, RelativeLayout rlTop, TextView tvError, TextView tvMessage,
      TextView tvReSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvError = cvError;
    this.etCode = etCode;
    this.flIcon = flIcon;
    this.icError = icError;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivLogoArc = ivLogoArc;
    this.llContent = llContent;
    this.llContentTop = llContentTop;
    this.rlTop = rlTop;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvReSendCode = tvReSendCode;
  }

  /**
   * Delegates with the default component. attachToRoot true adds the inflated tree to root, while
   * false only borrows the layout parameters of root.
   */
  @NonNull
  public static ConnectKitConfirmVerificationCodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ConnectKitConfirmVerificationCodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectKitConfirmVerificationCodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectKitConfirmVerificationCodeFragmentBinding>inflateInternal(inflater, R.layout.connect_kit_confirm_verification_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectKitConfirmVerificationCodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConnectKitConfirmVerificationCodeFragmentBinding>inflateInternal(inflater, R.layout.connect_kit_confirm_verification_code_fragment, null, false, component);
  }

  /**
   * Attaches a binding to an existing root view of this layout, looked up by the layout id.
   */
  public static ConnectKitConfirmVerificationCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectKitConfirmVerificationCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConnectKitConfirmVerificationCodeFragmentBinding)bind(component, view, R.layout.connect_kit_confirm_verification_code_fragment);
  }
}
