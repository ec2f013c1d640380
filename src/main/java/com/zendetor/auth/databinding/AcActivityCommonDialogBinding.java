/*
 * Typed binding for the common dialog layout, which exposes no child views beyond the root kept by
 * the superclass. The inflate overloads and bind all pass this layout's id through the library's
 * default binding component.
 */
package com.zendetor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.core.LayoutIds;

/** Binding of layout/ac_activity_common_dialog: the views the code looks up. */
public abstract class AcActivityCommonDialogBinding extends ViewDataBinding {

  public AcActivityCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcActivityCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<AcActivityCommonDialogBinding>inflateInternal(inflater, LayoutIds.ac_activity_common_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcActivityCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached, for a caller that adds it itself.
    return inflate(inflater, null, false);
  }

  public static AcActivityCommonDialogBinding bind(@NonNull View view) {
    // Casts whatever binding the library returns for this view and layout id.
    return (AcActivityCommonDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.ac_activity_common_dialog);
  }
}
