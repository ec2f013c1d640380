/*
 * Holds typed references to the views of the master-password layout: three step panels, two
 * password fields with their show/hide icons and error texts, the action buttons, and a loading
 * overlay with an animation. The static inflate and bind factories pass the layout id to the data
 * binding library, which builds the concrete subclass. That subclass fills every view field
 * through the constructor. One bindable string, mImageURI, is the only binding variable: its
 * getter reads the field here, and its setter is left abstract for the subclass to supply.
 */
package com.zendetor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.card.MaterialCardView;
import com.zendetor.core.LayoutIds;

public abstract class AcFragmentSetMasterpwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final AppCompatButton btSet;

  @NonNull
  public final AppCompatButton btSetLater;

  @NonNull
  public final AppCompatButton btSetNow;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final AppCompatImageView ivPwd1ShowHide;

  @NonNull
  public final AppCompatImageView ivPwd2ShowHide;

  @NonNull
  public final LinearLayout llSetMasterPwdStep1;

  @NonNull
  public final LinearLayout llSetMasterPwdStep2;

  @NonNull
  public final LinearLayout llSetMasterPwdStepSuccess;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout lottieLoading;

  @NonNull
  public final MaterialCardView mcvPwd1;

  @NonNull
  public final MaterialCardView mcvPwd2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDepositSub2;

  @NonNull
  public final TextView tvErrorMessage1;

  @NonNull
  public final TextView tvErrorMessage2;

  @NonNull
  public final TextView tvPwdSetFailed;

  @NonNull
  public final TextView tvTips1LearnMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Backing field for the imageURI variable. It starts null and changes only through setImageURI,
   * which the generated subclass reaches from setVariable.
   */
  @Bindable
  protected String mImageURI;

  /**
   * Receives each view already located by the subclass and stores it in a final field, so every
   * field is set once and never reassigned. _localFieldCount is the number of observable fields
   * the binding watches; the shown subclass passes 0.
   */
  public AcFragmentSetMasterpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btBack, AppCompatButton btSet, AppCompatButton btSetLater,
      AppCompatButton btSetNow, AppCompatImageView close, EditText etPwd1, EditText etPwd2,
      AppCompatImageView ivPwd1ShowHide, AppCompatImageView ivPwd2ShowHide,
      LinearLayout llSetMasterPwdStep1, LinearLayout llSetMasterPwdStep2,
      LinearLayout llSetMasterPwdStepSuccess, LottieAnimationView lottieAnimationView,
      RelativeLayout lottieLoading, MaterialCardView mcvPwd1, MaterialCardView mcvPwd2, TextView tv1,
      TextView tv2, TextView tvDepositSub2, TextView tvErrorMessage1, TextView tvErrorMessage2,
      TextView tvPwdSetFailed, TextView tvTips1LearnMore, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btSet = btSet;
    this.btSetLater = btSetLater;
    this.btSetNow = btSetNow;
    this.close = close;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.ivPwd1ShowHide = ivPwd1ShowHide;
    this.ivPwd2ShowHide = ivPwd2ShowHide;
    this.llSetMasterPwdStep1 = llSetMasterPwdStep1;
    this.llSetMasterPwdStep2 = llSetMasterPwdStep2;
    this.llSetMasterPwdStepSuccess = llSetMasterPwdStepSuccess;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieLoading = lottieLoading;
    this.mcvPwd1 = mcvPwd1;
    this.mcvPwd2 = mcvPwd2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDepositSub2 = tvDepositSub2;
    this.tvErrorMessage1 = tvErrorMessage1;
    this.tvErrorMessage2 = tvErrorMessage2;
    this.tvPwdSetFailed = tvPwdSetFailed;
    this.tvTips1LearnMore = tvTips1LearnMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding. The annotation allows null, and passing it leaves
   * getImageURI returning null.
   */
  public abstract void setImageURI(@Nullable String imageURI);

  @Nullable
  public String getImageURI() {
    return mImageURI;
  }

  @NonNull
  public static AcFragmentSetMasterpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component held by DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentSetMasterpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.ac_fragment_set_masterpwd and returns the binding the
    // library creates for it. With attachToParent false, the parent only supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<AcFragmentSetMasterpwdBinding>inflateInternal(inflater, LayoutIds.ac_fragment_set_masterpwd, parent, attachToParent, component);
  }

  @NonNull
  public static AcFragmentSetMasterpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentSetMasterpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcFragmentSetMasterpwdBinding>inflateInternal(inflater, LayoutIds.ac_fragment_set_masterpwd, null, false, component);
  }

  public static AcFragmentSetMasterpwdBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFragmentSetMasterpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by layout id, so the cast holds only when the view
    // came from ac_fragment_set_masterpwd.
    return (AcFragmentSetMasterpwdBinding)bind(component, view, LayoutIds.ac_fragment_set_masterpwd);
  }
}
