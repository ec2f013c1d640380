/*
 * Gives typed fields for the close button and the web view of the account screen layout. The
 * inflate methods create the views and this binding together, while bind wraps a view that is
 * already inflated; all of them use the default binding component.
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

/** Binding of layout/ac_activity_account: the views the code looks up. */
public abstract class AcActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.webkit.WebView webView;


  public AcActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.webView = webView;
  }

  @NonNull
  public static AcActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout id comes from LayoutIds, and the inflated views are attached to parent only when
    // attachToParent is true.
    return ViewDataBinding.<AcActivityAccountBinding>inflateInternal(inflater, LayoutIds.ac_activity_account, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static AcActivityAccountBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from ac_activity_account.
    return (AcActivityAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.ac_activity_account);
  }
}
