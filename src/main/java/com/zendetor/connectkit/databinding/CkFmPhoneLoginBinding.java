/*
 * Exposes sixteen views of the ck_fm_phone_login layout as typed, final fields and provides static
 * factories that inflate that layout or wrap an existing root. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind, both keyed
 * by R.layout.ck_fm_phone_login. The data binding library therefore chooses the concrete subclass,
 * which looks up the views and passes them to the constructor. Overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class CkFmPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final FrameLayout flContinue;

  @NonNull
  public final AppCompatImageView ivChainArrow;

  @NonNull
  public final AppCompatImageView ivContinue;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LinearLayout llCountryChoice;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieLoadingIv;

  @NonNull
  public final MaterialCardView mcvPhoneContinue;

  @NonNull
  public final MaterialCardView mcvPhoneEmail;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvErrorMsgEmail;

  /**
   * The parameters run in alphabetical order of name, and the subclass must pass them in exactly
   * that order. Several share a type: two AppCompatImageView, two LottieAnimationView, two
   * MaterialCardView and four TextView. A swapped argument would therefore compile and silently
   * attach the wrong view to a field.
   */
  public CkFmPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, TextView btSend, AppCompatEditText etPhone,
      FrameLayout flContinue, AppCompatImageView ivChainArrow, AppCompatImageView ivContinue,
      ImageView ivErrorIcon, LinearLayout llCountryChoice, LottieAnimationView lottieLoading,
      LottieAnimationView lottieLoadingIv, MaterialCardView mcvPhoneContinue,
      MaterialCardView mcvPhoneEmail, RelativeLayout rlError, TextView tvCountryCode,
      TextView tvCountryFlag, TextView tvErrorMsgEmail) {
    // _localFieldCount sizes the base class's table of watched observables; the remaining
    // assignments each run once, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btSend = btSend;
    this.etPhone = etPhone;
    this.flContinue = flContinue;
    this.ivChainArrow = ivChainArrow;
    this.ivContinue = ivContinue;
    this.ivErrorIcon = ivErrorIcon;
    this.llCountryChoice = llCountryChoice;
    this.lottieLoading = lottieLoading;
    this.lottieLoadingIv = lottieLoadingIv;
    this.mcvPhoneContinue = mcvPhoneContinue;
    this.mcvPhoneEmail = mcvPhoneEmail;
    this.rlError = rlError;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryFlag = tvCountryFlag;
    this.tvErrorMsgEmail = tvErrorMsgEmail;
  }

  @NonNull
  public static CkFmPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) resolves the root's layout params against
    // parent but leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CkFmPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, through the two-argument
    // overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CkFmPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root view is reachable afterwards through getRoot() on the returned binding.
    return ViewDataBinding.<CkFmPhoneLoginBinding>inflateInternal(inflater, R.layout.ck_fm_phone_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CkFmPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CkFmPhoneLoginBinding>inflateInternal(inflater, R.layout.ck_fm_phone_login, null, false, component);
  }

  public static CkFmPhoneLoginBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from ck_fm_phone_login, since the binding is
    // chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CkFmPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is the subclass the library picks for
    // the layout id.
    return (CkFmPhoneLoginBinding)bind(component, view, R.layout.ck_fm_phone_login);
  }
}
