/*
 * Holds typed references to the six views of the ac_fragment_sign_setting layout (two ImageViews,
 * three RelativeLayouts and a TextView) and an ImageURI binding variable. The inflate overloads
 * create it from LayoutIds.ac_fragment_sign_setting, and bind attaches it to an existing tree from
 * that layout. Which view goes in which field, and what setImageURI does, are left to the concrete
 * subclass.
 */
package com.zendetor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.core.LayoutIds;

public abstract class AcFragmentSignSettingBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it stays tied to the tree this
   * binding was made for.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlSettingBack;

  @NonNull
  public final RelativeLayout rlSettingNormal;

  @NonNull
  public final TextView tvPayMode;

  /**
   * Null until the subclass stores a value through setImageURI; getImageURI only reads it.
   */
  @Bindable
  protected String mImageURI;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks.
   */
  public AcFragmentSignSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSetting, RelativeLayout rlSetting, RelativeLayout rlSettingBack,
      RelativeLayout rlSettingNormal, TextView tvPayMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.rlSetting = rlSetting;
    this.rlSettingBack = rlSettingBack;
    this.rlSettingNormal = rlSettingNormal;
    this.tvPayMode = tvPayMode;
  }

  public abstract void setImageURI(@Nullable String ImageURI);

  @Nullable
  public String getImageURI() {
    return mImageURI;
  }

  @NonNull
  public static AcFragmentSignSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the returned root is not attached to a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcFragmentSignSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentSignSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<AcFragmentSignSettingBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign_setting, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AcFragmentSignSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcFragmentSignSettingBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign_setting, null, false, bindingComponent);
  }

  public static AcFragmentSignSettingBinding bind(@NonNull View view) {
    // The view must have been inflated from ac_fragment_sign_setting; the layout id decides which
    // binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFragmentSignSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AcFragmentSignSettingBinding)bind(bindingComponent, view, LayoutIds.ac_fragment_sign_setting);
  }
}
