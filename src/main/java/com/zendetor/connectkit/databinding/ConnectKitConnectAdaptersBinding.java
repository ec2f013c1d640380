/*
 * Wraps the connect_kit_connect_adapters layout, whose only exposed view is the Button back, and
 * provides static inflate and bind factories for it. The two plain inflate overloads supply the
 * default binding component and call the deprecated ones. Those ask ViewDataBinding to build the
 * concrete subclass for R.layout.connect_kit_connect_adapters.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.R;

public abstract class ConnectKitConnectAdaptersBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  /**
   * Stores the single located view; _localFieldCount is forwarded to the base for observable
   * tracking.
   */
  public ConnectKitConnectAdaptersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false leaves it detached and uses root only
   * for layout parameters.
   */
  @NonNull
  public static ConnectKitConnectAdaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectKitConnectAdaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectKitConnectAdaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectKitConnectAdaptersBinding>inflateInternal(inflater, R.layout.connect_kit_connect_adapters, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectKitConnectAdaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectKitConnectAdaptersBinding>inflateInternal(inflater, R.layout.connect_kit_connect_adapters, null, false, component);
  }

  /**
   * Binds an already inflated view; it must be the root of connect_kit_connect_adapters, since the
   * lookup uses that layout id.
   */
  public static ConnectKitConnectAdaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectKitConnectAdaptersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConnectKitConnectAdaptersBinding)bind(component, view, R.layout.connect_kit_connect_adapters);
  }
}
