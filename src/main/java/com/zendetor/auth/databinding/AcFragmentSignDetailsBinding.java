/*
 * Holds typed references to the four views of the sign-details layout: a root container, a title,
 * a card and a content container. The binding has no variables. The static inflate and bind
 * factories pass LayoutIds.ac_fragment_sign_details to the data binding library, which builds the
 * concrete subclass and sets every field through the constructor.
 */
package com.zendetor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.core.LayoutIds;

public abstract class AcFragmentSignDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaterialCardView mcvSend;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once in a final field. _localFieldCount counts the observable fields
   * watched; the shown subclass passes 0.
   */
  public AcFragmentSignDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, MaterialCardView mcvSend, RelativeLayout rlRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.mcvSend = mcvSend;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AcFragmentSignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentSignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters for the inflated root.
    return ViewDataBinding.<AcFragmentSignDetailsBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign_details, parent, attachToParent, component);
  }

  @NonNull
  public static AcFragmentSignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentSignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcFragmentSignDetailsBinding>inflateInternal(inflater, LayoutIds.ac_fragment_sign_details, null, false, component);
  }

  public static AcFragmentSignDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFragmentSignDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ac_fragment_sign_details.
    return (AcFragmentSignDetailsBinding)bind(component, view, LayoutIds.ac_fragment_sign_details);
  }
}
