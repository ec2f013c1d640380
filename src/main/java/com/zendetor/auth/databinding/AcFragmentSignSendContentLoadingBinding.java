/*
 * Holds typed references to twelve views of the ac_fragment_sign_send_content_loading layout,
 * among them a ShimmerLayout, a password input with its keypad, two buttons and a title, together
 * with an ImageURI binding variable. Callers create it through the inflate overloads, which
 * inflate that layout id, or attach it with bind to a tree already inflated from it. The root view
 * is kept by the concrete subclass, not as a field here, so code that needs it uses getRoot().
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

import com.zendetor.auth.ui.sign.widget.PasswordInputLayout;
import com.zendetor.auth.ui.sign.widget.VirtualKeyboardView;
import com.zendetor.core.LayoutIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class AcFragmentSignSendContentLoadingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so each field refers to the view tree this
   * binding was created for.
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
  public final LinearLayout llInputPassword;

  @NonNull
  public final PasswordInputLayout passwordInputLayout;

  /**
   * Typed as the shimmerlayout library's ShimmerLayout so callers can use its own methods without
   * a cast.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvPasswordInputError;

  @NonNull
  public final AppCompatTextView tvSignTitle;

  /**
   * Stays null until setImageURI runs; getImageURI returns whatever the subclass last stored.
   */
  @Bindable
  protected String mImageURI;

  /**
   * The subclass passes the views in this parameter order; the field count tells ViewDataBinding
   * how many observable fields to track.
   */
  public AcFragmentSignSendContentLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btConfirm, AppCompatButton btSetPaymentPwd,
      ImageView ivChainIcon, AppCompatImageView ivFaceId, VirtualKeyboardView keyBoardView,
      LinearLayout llInputPassword, PasswordInputLayout passwordInputLayout,
      ShimmerLayout shimmerLayout, TextView tvAddress, TextView tvErrorMessage,
      TextView tvPasswordInputError, AppCompatTextView tvSignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btSetPaymentPwd = btSetPaymentPwd;
    this.ivChainIcon = ivChainIcon;
    this.ivFaceId = ivFaceId;
    this.keyBoardView = keyBoardView;
    this.llInputPassword = llInputPassword;
    this.passwordInputLayout = passwordInputLayout;
    this.shimmerLayout = shimmerLayout;
    this.tvAddress = tvAddress;
    this.tvErrorMessage = tvErrorMessage;
    this.tvPasswordInputError = tvPasswordInputError;
    this.tvSignTitle = tvSignTitle;
  }

  public abstract void setImageURI(@Nullable String ImageURI);

  @Nullable
  public String getImageURI() {
    return mImageURI;
  }

  @NonNull
  public static AcFragmentSignSendContentLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the inflated tree is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcFragmentSignSendContentLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root supplies layout params; attachToRoot true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentSignSendContentLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates LayoutIds.ac_fragment_sign_send_content_loading and returns the binding made for
    // it, typed as this class.
    return ViewDataBinding.<AcFragmentSignSendContentLoadingBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign_send_content_loading, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AcFragmentSignSendContentLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcFragmentSignSendContentLoadingBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign_send_content_loading, null, false, bindingComponent);
  }

  public static AcFragmentSignSendContentLoadingBinding bind(@NonNull View view) {
    // The view must come from this layout; the layout id passed on selects the binding class built
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFragmentSignSendContentLoadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AcFragmentSignSendContentLoadingBinding)bind(bindingComponent, view, LayoutIds.ac_fragment_sign_send_content_loading);
  }
}
