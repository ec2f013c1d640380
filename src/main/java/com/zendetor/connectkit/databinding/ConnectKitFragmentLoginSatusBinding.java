/*
 * Declares the binding for the connect_kit_fragment_login_satus layout and exposes eight views: a
 * FrameLayout, a MaterialCardView, four AppCompatImageView instances and two TextView instances.
 * The constructor only stores the views that a subclass supplies. The static factories route to
 * ViewDataBinding.inflateInternal, or to bind, with this layout id. The overloads that lack a
 * component argument use DataBindingUtil.getDefaultComponent(), so the shorter forms behave like
 * the deprecated ones given the default component.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.connectkit.R;

public abstract class ConnectKitFragmentLoginSatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoArc;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final MaterialCardView mcvIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public ConnectKitFragmentLoginSatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flIcon, AppCompatImageView ivBack, AppCompatImageView ivLogo,
      AppCompatImageView ivLogoArc, AppCompatImageView ivRefresh, MaterialCardView mcvIcon,
      TextView tvMsg, TextView tvTitle) {
    // The parent records the component, the root and the observed field count; because the view
    // fields are final, each is assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flIcon = flIcon;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivLogoArc = ivLogoArc;
    this.ivRefresh = ivRefresh;
    this.mcvIcon = mcvIcon;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConnectKitFragmentLoginSatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectKitFragmentLoginSatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectKitFragmentLoginSatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<ConnectKitFragmentLoginSatusBinding>inflateInternal(inflater, R.layout.connect_kit_fragment_login_satus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectKitFragmentLoginSatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ConnectKitFragmentLoginSatusBinding>inflateInternal(inflater, R.layout.connect_kit_fragment_login_satus, null, false, component);
  }

  public static ConnectKitFragmentLoginSatusBinding bind(@NonNull View view) {
    // Uses the default component; the view must already carry this layout's binding tags.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectKitFragmentLoginSatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the login_satus layout.
    return (ConnectKitFragmentLoginSatusBinding)bind(component, view, R.layout.connect_kit_fragment_login_satus);
  }
}
