/*
 * Holds typed, final references to the views of the ck_fragment_wallet_connect_tab layout and one
 * bindable String, imageURI, plus static factories that inflate or bind that layout. Each inflate
 * and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.ck_fragment_wallet_connect_tab, which builds the concrete subclass and passes its views
 * to the constructor here. How setImageURI behaves is left to the subclass, and getImageURI
 * returns whatever value was last stored.
 */
package com.zendetor.connectkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zendetor.connectkit.R;

public abstract class CkFragmentWalletConnectTabBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so an instance stays tied to the
   * single view tree it was created for.
   */
  @NonNull
  public final MaterialCardView btQR;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialCardView desk;

  @NonNull
  public final FrameLayout flWalletInfo;

  @NonNull
  public final ShapeableImageView ivPoint1;

  @NonNull
  public final ShapeableImageView ivPoint2;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llQR;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final MaterialCardView mcvQr;

  @NonNull
  public final RelativeLayout rlPointContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MaterialCardView rlWcTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing value for the imageURI variable; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected String mImageURI;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the ViewDataBinding
   * base how many observable slots it must manage.
   */
  public CkFragmentWalletConnectTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btQR, AppCompatImageView close,
      MaterialCardView desk, FrameLayout flWalletInfo, ShapeableImageView ivPoint1,
      ShapeableImageView ivPoint2, ImageView ivQr, LinearLayout llQR,
      LottieAnimationView lottieLoading, MaterialCardView mcvQr, RelativeLayout rlPointContainer,
      RelativeLayout rlTitle, MaterialCardView rlWcTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btQR = btQR;
    this.close = close;
    this.desk = desk;
    this.flWalletInfo = flWalletInfo;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivQr = ivQr;
    this.llQR = llQR;
    this.lottieLoading = lottieLoading;
    this.mcvQr = mcvQr;
    this.rlPointContainer = rlPointContainer;
    this.rlTitle = rlTitle;
    this.rlWcTitle = rlWcTitle;
    this.viewPager = viewPager;
  }

  public abstract void setImageURI(@Nullable String imageURI);

  @Nullable
  public String getImageURI() {
    return mImageURI;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static CkFragmentWalletConnectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static CkFragmentWalletConnectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CkFragmentWalletConnectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CkFragmentWalletConnectTabBinding>inflateInternal(inflater, R.layout.ck_fragment_wallet_connect_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CkFragmentWalletConnectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CkFragmentWalletConnectTabBinding>inflateInternal(inflater, R.layout.ck_fragment_wallet_connect_tab, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the lookup is keyed by this layout id, so the view
   * must be the root of ck_fragment_wallet_connect_tab.
   */
  public static CkFragmentWalletConnectTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CkFragmentWalletConnectTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CkFragmentWalletConnectTabBinding)bind(component, view, R.layout.ck_fragment_wallet_connect_tab);
  }
}
