/*
 * Exposes the views of the ck_fm_email_login layout as typed, final fields and offers static
 * factories that either inflate that layout or wrap a root view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, all keyed by R.layout.ck_fm_email_login. The data binding library then
 * creates the concrete subclass, which looks up the views and passes them to the constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.connectkit.R;

public abstract class CkFmEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btEmailSend;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatImageView ivContinue;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieLoadingIv;

  @NonNull
  public final MaterialCardView mcvEmail;

  @NonNull
  public final MaterialCardView mcvEmailContinue;

  @NonNull
  public final FrameLayout rlContinue;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvErrorMsgEmail;

  /**
   * Stores each view reference once, and the fields are final, so the binding stays tied to the
   * views of the tree it was built from. Several parameters share a type, such as the two
   * LottieAnimationView and the two MaterialCardView parameters, so swapped arguments would still
   * compile and would silently mix up the views.
   */
  public CkFmEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btEmailSend, AppCompatEditText etEmail, AppCompatImageView ivContinue,
      ImageView ivErrorIcon, LottieAnimationView lottieLoading, LottieAnimationView lottieLoadingIv,
      MaterialCardView mcvEmail, MaterialCardView mcvEmailContinue, FrameLayout rlContinue,
      RelativeLayout rlError, TextView tvErrorMsgEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEmailSend = btEmailSend;
    this.etEmail = etEmail;
    this.ivContinue = ivContinue;
    this.ivErrorIcon = ivErrorIcon;
    this.lottieLoading = lottieLoading;
    this.lottieLoadingIv = lottieLoadingIv;
    this.mcvEmail = mcvEmail;
    this.mcvEmailContinue = mcvEmailContinue;
    this.rlContinue = rlContinue;
    this.rlError = rlError;
    this.tvErrorMsgEmail = tvErrorMsgEmail;
  }

  @NonNull
  public static CkFmEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params for the inflated root; with
    // true the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CkFmEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CkFmEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CkFmEmailLoginBinding>inflateInternal(inflater, R.layout.ck_fm_email_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CkFmEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<CkFmEmailLoginBinding>inflateInternal(inflater, R.layout.ck_fm_email_login, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from ck_fm_email_login, because the library
   * picks the binding by that layout id.
   */
  public static CkFmEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CkFmEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (CkFmEmailLoginBinding)bind(component, view, R.layout.ck_fm_email_login);
  }
}
