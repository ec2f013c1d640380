/*
 * Holds typed references to the twenty-two views of the ac_fragment_sign_send_content layout and
 * an ImageURI binding variable, so callers reach each view through a field instead of looking it
 * up by id. The static inflate overloads build the view tree from
 * LayoutIds.ac_fragment_sign_send_content and return the binding ViewDataBinding creates for that
 * layout. The bind overloads attach a binding to a tree already inflated from it. Each field is
 * assigned once, in the constructor, and the concrete subclass decides which view lands in which
 * field and what setImageURI does.
 */
package com.zendetor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zendetor.auth.ui.sign.widget.PasswordInputLayout;
import com.zendetor.auth.ui.sign.widget.VirtualKeyboardView;
import com.zendetor.core.LayoutIds;

public abstract class AcFragmentSignSendContentBinding extends ViewDataBinding {
  /**
   * Fields are final and set only by the constructor, so they keep pointing at the views of the
   * tree this binding was made for; a fresh tree needs a fresh binding object.
   */
  @NonNull
  public final RelativeLayout btConfirm;

  @NonNull
  public final AppCompatButton btSetPaymentPwd;

  @NonNull
  public final ImageView ivChainIcon;

  @NonNull
  public final AppCompatImageView ivFaceId;

  @NonNull
  public final VirtualKeyboardView keyBoardView;

  @NonNull
  public final LinearLayout llAllContentExpLoading;

  @NonNull
  public final LinearLayout llBtConfirmContent;

  @NonNull
  public final LinearLayout llInputPassword;

  @NonNull
  public final LinearLayout llSignMode;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final PasswordInputLayout passwordInputLayout;

  @NonNull
  public final RelativeLayout rlEnableFaceIdTitle;

  @NonNull
  public final RelativeLayout rlSendingContent;

  @NonNull
  public final SpinKitView skLoading;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChainName;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPasswordInputError;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvSignContentDetail;

  @NonNull
  public final AppCompatTextView tvSignTitle;

  /**
   * Bindable backing value for the ImageURI variable; the subclass's setImageURI writes it,
   * getImageURI reads it, and it stays null until a value is set.
   */
  @Bindable
  protected String mImageURI;

  /**
   * Views arrive already cast by the subclass, in the same order as these parameters;
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields this binding
   * tracks.
   */
  public AcFragmentSignSendContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btConfirm, AppCompatButton btSetPaymentPwd, ImageView ivChainIcon,
      AppCompatImageView ivFaceId, VirtualKeyboardView keyBoardView,
      LinearLayout llAllContentExpLoading, LinearLayout llBtConfirmContent,
      LinearLayout llInputPassword, LinearLayout llSignMode, LottieAnimationView lottieLoading,
      PasswordInputLayout passwordInputLayout, RelativeLayout rlEnableFaceIdTitle,
      RelativeLayout rlSendingContent, SpinKitView skLoading, TextView tvAddress,
      TextView tvChainName, TextView tvErrorMessage, TextView tvForgetPassword,
      TextView tvPasswordInputError, TextView tvSignContent, TextView tvSignContentDetail,
      AppCompatTextView tvSignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btSetPaymentPwd = btSetPaymentPwd;
    this.ivChainIcon = ivChainIcon;
    this.ivFaceId = ivFaceId;
    this.keyBoardView = keyBoardView;
    this.llAllContentExpLoading = llAllContentExpLoading;
    this.llBtConfirmContent = llBtConfirmContent;
    this.llInputPassword = llInputPassword;
    this.llSignMode = llSignMode;
    this.lottieLoading = lottieLoading;
    this.passwordInputLayout = passwordInputLayout;
    this.rlEnableFaceIdTitle = rlEnableFaceIdTitle;
    this.rlSendingContent = rlSendingContent;
    this.skLoading = skLoading;
    this.tvAddress = tvAddress;
    this.tvChainName = tvChainName;
    this.tvErrorMessage = tvErrorMessage;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordInputError = tvPasswordInputError;
    this.tvSignContent = tvSignContent;
    this.tvSignContentDetail = tvSignContentDetail;
    this.tvSignTitle = tvSignTitle;
  }

  /**
   * Abstract so the concrete binding decides how a stored ImageURI value affects the layout.
   */
  public abstract void setImageURI(@Nullable String ImageURI);

  @Nullable
  public String getImageURI() {
    return mImageURI;
  }

  @NonNull
  public static AcFragmentSignSendContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component and passes no parent, so the inflated root
    // is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcFragmentSignSendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root given, the inflated layout takes its layout params from it; attachToRoot true
    // also adds the tree to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentSignSendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<AcFragmentSignSendContentBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign_send_content, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AcFragmentSignSendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcFragmentSignSendContentBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign_send_content, null, false, bindingComponent);
  }

  public static AcFragmentSignSendContentBinding bind(@NonNull View view) {
    // The view must come from this same layout; the layout id handed on decides which binding
    // class is built for the existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFragmentSignSendContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AcFragmentSignSendContentBinding)bind(bindingComponent, view, LayoutIds.ac_fragment_sign_send_content);
  }
}
