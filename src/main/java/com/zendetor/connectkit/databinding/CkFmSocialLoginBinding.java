/*
 * Exposes the social login layout's RecyclerView. It offers ways to inflate the layout or to
 * attach to a view already inflated from it, and each path ends in ViewDataBinding with this
 * layout's id.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.connectkit.R;

/**
 * Views of ck_fm_social_login: the social login grid.
 */
public abstract class CkFmSocialLoginBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the RecyclerView already looked up by the implementing class, together with its count
   * of observable fields.
   */
  public CkFmSocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CkFmSocialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument, the default data-binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CkFmSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CkFmSocialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The other inflate variants end here or in the variant below, and the layout id fixes which
    // layout is inflated.
    return ViewDataBinding.<CkFmSocialLoginBinding>inflateInternal(inflater, R.layout.ck_fm_social_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CkFmSocialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is created without parent layout params and is not attached.
    return ViewDataBinding.<CkFmSocialLoginBinding>inflateInternal(inflater, R.layout.ck_fm_social_login, null, false, component);
  }

  public static CkFmSocialLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CkFmSocialLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ck_fm_social_login, and the result is cast to this type.
    return (CkFmSocialLoginBinding)bind(component, view, R.layout.ck_fm_social_login);
  }
}
