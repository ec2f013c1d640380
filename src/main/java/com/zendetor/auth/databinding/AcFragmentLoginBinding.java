/*
 * Defines the abstract view holder for the login layout. It keeps a final reference to each view
 * that has an id, plus one bindable image URI string. Its static inflate and bind entry points
 * resolve the layout id and return a concrete binding. Callers either inflate the layout here or
 * bind a view that is already inflated; both paths go through ViewDataBinding with a binding
 * component, which is the default one unless a caller passes another. A subclass locates the views
 * and passes them to the constructor by position, so every field is set once and never reassigned.
 */
package com.zendetor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.auth.customview.PNPasswordEditText;
import com.zendetor.core.LayoutIds;

/**
 * Fields are public and final, so a screen reads each view straight off the binding instead of
 * looking it up by id.
 */
public abstract class AcFragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final TextView btVerify;

  @NonNull
  public final PNPasswordEditText etCode;

  @NonNull
  public final EditText etPhoneOrEmail;

  /**
   * Typed as a plain View rather than as a nested binding, so only View methods are reachable
   * through this field.
   */
  @NonNull
  public final View includePowerBy;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChainArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCountryChoice;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieLoadingVerify;

  @NonNull
  public final MaterialCardView mcvPhoneEmail;

  @NonNull
  public final MaterialCardView mcvPhoneEmailCode;

  @NonNull
  public final MaterialCardView mcvSend;

  @NonNull
  public final MaterialCardView mcvVerify;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOr;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvErrorMsg1;

  @NonNull
  public final TextView tvErrorMsg2;

  @NonNull
  public final TextView tvProjectDesc;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ImageView ivCountryFlag;

  /**
   * Backing value for getImageURI; it is protected so the concrete subclass's setImageURI can
   * write it, and it stays null until that call.
   */
  @Bindable
  protected String mImageURI;

  /**
   * The view parameters after _localFieldCount are matched by position only. Swapping two
   * arguments of the same type, such as two of the many TextViews, still compiles but attaches the
   * wrong view to a field.
   */
  public AcFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, TextView btSend, TextView btVerify, PNPasswordEditText etCode,
      EditText etPhoneOrEmail, View includePowerBy, AppCompatImageView ivBack,
      AppCompatImageView ivChainArrow, ImageView ivLogo, LinearLayout llCountryChoice,
      LinearLayout llStep1, LinearLayout llStep2, LottieAnimationView lottieLoading,
      LottieAnimationView lottieLoadingVerify, MaterialCardView mcvPhoneEmail,
      MaterialCardView mcvPhoneEmailCode, MaterialCardView mcvSend, MaterialCardView mcvVerify,
      RecyclerView recyclerView, RelativeLayout rlOr, TextView tvCountryCode, TextView tvCountryFlag,
      TextView tvErrorMsg1, TextView tvErrorMsg2, TextView tvProjectDesc, TextView tvProjectName,
      TextView tvSendAgain, TextView tvSend, LinearLayout llCountDown, TextView tvCountDown,
      ImageView ivCountryFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btSend = btSend;
    this.btVerify = btVerify;
    this.etCode = etCode;
    this.etPhoneOrEmail = etPhoneOrEmail;
    this.includePowerBy = includePowerBy;
    this.ivBack = ivBack;
    this.ivChainArrow = ivChainArrow;
    this.ivLogo = ivLogo;
    this.llCountryChoice = llCountryChoice;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.lottieLoading = lottieLoading;
    this.lottieLoadingVerify = lottieLoadingVerify;
    this.mcvPhoneEmail = mcvPhoneEmail;
    this.mcvPhoneEmailCode = mcvPhoneEmailCode;
    this.mcvSend = mcvSend;
    this.mcvVerify = mcvVerify;
    this.recyclerView = recyclerView;
    this.rlOr = rlOr;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryFlag = tvCountryFlag;
    this.tvErrorMsg1 = tvErrorMsg1;
    this.tvErrorMsg2 = tvErrorMsg2;
    this.tvProjectDesc = tvProjectDesc;
    this.tvProjectName = tvProjectName;
    this.tvSendAgain = tvSendAgain;
    this.tvSend = tvSend;
    this.llCountDown = llCountDown;
    this.tvCountDown = tvCountDown;
    this.ivCountryFlag = ivCountryFlag;
  }

  /**
   * Left abstract so the concrete binding decides how the value is stored and whether a change
   * schedules a rebind.
   */
  public abstract void setImageURI(@Nullable String imageURI);

  @Nullable
  public String getImageURI() {
    return mImageURI;
  }

  /**
   * Fills in the default component and goes through the four-argument overload, which adds the
   * inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  public static AcFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the binding's root
   * view to a hierarchy itself.
   */
  @NonNull
  public static AcFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same result as the one-argument form, but with an explicit component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static AcFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcFragmentLoginBinding>inflateInternal(inflater, LayoutIds.ac_fragment_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AcFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the login layout id fixed, so all of them produce a
    // binding for the same layout.
    return ViewDataBinding.<AcFragmentLoginBinding>inflateInternal(inflater, LayoutIds.ac_fragment_login, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from the login layout; the default component is supplied.
   */
  public static AcFragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id, because bind returns
    // whatever binding type is registered for that id.
    return (AcFragmentLoginBinding)bind(component, view, LayoutIds.ac_fragment_login);
  }
}
