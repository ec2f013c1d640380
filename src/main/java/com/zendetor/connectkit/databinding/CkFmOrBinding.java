/*
 * Binding for the ck_fm_or layout that exposes no child views, only the root through the base
 * class. Its static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.ck_fm_or, and they use DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.R;

public abstract class CkFmOrBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; there are no view fields to assign.
   */
  public CkFmOrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CkFmOrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params; with true the root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CkFmOrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CkFmOrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CkFmOrBinding>inflateInternal(inflater, R.layout.ck_fm_or, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CkFmOrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root, which the caller must add to a container.
    return ViewDataBinding.<CkFmOrBinding>inflateInternal(inflater, R.layout.ck_fm_or, null, false, component);
  }

  public static CkFmOrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CkFmOrBinding bind(@NonNull View view, @Nullable Object component) {
    return (CkFmOrBinding)bind(component, view, R.layout.ck_fm_or);
  }
}
