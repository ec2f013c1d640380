/*
 * Declares the binding for the connect_kit_fragment_login layout and exposes five views as final
 * fields: an included view, a logo ImageView, a LinearLayout, a NestedScrollView and a TextView.
 * The constructor only stores the views that a concrete subclass hands to it, in parameter order.
 * Every static inflate and bind method ends in ViewDataBinding with this layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.R;

public abstract class ConnectKitFragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final View includePowerBy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llMethodPhoneEmail;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvProjectName;

  public ConnectKitFragmentLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includePowerBy, ImageView ivLogo,
      LinearLayout llMethodPhoneEmail, NestedScrollView nsv, TextView tvProjectName) {
    // The parent records the component, the root and the number of observed fields; the final
    // fields below are set once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.includePowerBy = includePowerBy;
    this.ivLogo = ivLogo;
    this.llMethodPhoneEmail = llMethodPhoneEmail;
    this.nsv = nsv;
    this.tvProjectName = tvProjectName;
  }

  @NonNull
  public static ConnectKitFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers that set none can
    // use this short form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectKitFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectKitFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the returned binding still
    // wraps the layout's own root.
    return ViewDataBinding.<ConnectKitFragmentLoginBinding>inflateInternal(inflater, R.layout.connect_kit_fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectKitFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the view gets no
    // layout params from a container.
    return ViewDataBinding.<ConnectKitFragmentLoginBinding>inflateInternal(inflater, R.layout.connect_kit_fragment_login, null, false, component);
  }

  public static ConnectKitFragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectKitFragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view was inflated from the login layout.
    return (ConnectKitFragmentLoginBinding)bind(component, view, R.layout.connect_kit_fragment_login);
  }
}
