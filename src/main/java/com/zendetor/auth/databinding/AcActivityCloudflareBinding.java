/*
 * Holds the Cloudflare layout's Lottie loading animation and WebView as final fields fixed at
 * construction. The static inflate and bind methods create or attach an instance for that layout
 * through the library's default binding component, so callers get typed views instead of searching
 * by id.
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

/** Binding of layout/ac_activity_cloudflare: the views the code looks up. */
public abstract class AcActivityCloudflareBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLoading;

  @NonNull
  public final android.webkit.WebView webView;


  public AcActivityCloudflareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView lottieLoading,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLoading = lottieLoading;
    this.webView = webView;
  }

  @NonNull
  public static AcActivityCloudflareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, in which case the
    // inflated root is also added to it.
    return ViewDataBinding.<AcActivityCloudflareBinding>inflateInternal(inflater, LayoutIds.ac_activity_cloudflare, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcActivityCloudflareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  public static AcActivityCloudflareBinding bind(@NonNull View view) {
    return (AcActivityCloudflareBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.ac_activity_cloudflare);
  }
}
