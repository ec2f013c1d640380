/*
 * Holds typed, final references to four views of the ck_fm_email_phone_login layout and provides
 * static factories that inflate that layout or attach to an existing root. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each
 * keyed by R.layout.ck_fm_email_phone_login. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.R;

public abstract class CkFmEmailPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPhoneEmailContainer;

  @NonNull
  public final RelativeLayout rlLoginTypeSwitch;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvUseLoginType;

  /**
   * Called by the concrete subclass with views it has already looked up. Each field is assigned
   * once and cannot be reassigned afterwards; the two AppCompatTextView parameters share a type,
   * so swapping them would still compile.
   */
  public CkFmEmailPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPhoneEmailContainer, RelativeLayout rlLoginTypeSwitch,
      AppCompatTextView tvTips, AppCompatTextView tvUseLoginType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhoneEmailContainer = llPhoneEmailContainer;
    this.rlLoginTypeSwitch = rlLoginTypeSwitch;
    this.tvTips = tvTips;
    this.tvUseLoginType = tvUseLoginType;
  }

  @NonNull
  public static CkFmEmailPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CkFmEmailPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CkFmEmailPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CkFmEmailPhoneLoginBinding>inflateInternal(inflater, R.layout.ck_fm_email_phone_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CkFmEmailPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<CkFmEmailPhoneLoginBinding>inflateInternal(inflater, R.layout.ck_fm_email_phone_login, null, false, component);
  }

  public static CkFmEmailPhoneLoginBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from ck_fm_email_phone_login, since the binding is
    // chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CkFmEmailPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (CkFmEmailPhoneLoginBinding)bind(component, view, R.layout.ck_fm_email_phone_login);
  }
}
